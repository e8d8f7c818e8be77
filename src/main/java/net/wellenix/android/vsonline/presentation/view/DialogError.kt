/*
 * Base for error dialogs whose subclasses supply an icon resource, a title and a message.
 * onCreateView inflates the shared error layout and fills it from those three values.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil

abstract class DialogError : FragmentDialogBase() {
    @get:DrawableRes
    protected abstract val icon: Int
    protected abstract val title: String
    protected abstract val message: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.a_dialog_error, container, false)

        val title = view.findViewById<TextView>(R.id.title)
        val titleIcon = ResourcesCompat.getDrawable(view.resources, icon, null)
        val color = ResourcesCompat.getColor(view.resources, R.color.colorError, null)
        // The icon, tinted with the error colour, goes in the top slot, so it is drawn above the
        // title text.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                title, null, TintUtil.applyDrawableTint(titleIcon, color), null, null
        )
        // The local title view shadows the property, so this.title is needed to read the
        // subclass's text.
        title.text = this.title

        val message = view.findViewById<TextView>(R.id.message)
        message.text = this.message

        return view
    }
}
