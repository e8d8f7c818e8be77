/*
 * Colours the header by the last online flag it was given, and keeps that flag through saved and
 * restored view state.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import net.wellenix.android.vsonline.R

/**
 * The drawer's session header; its colour tells whether the session is online or offline.
 */
class SessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setOnline is first called; a restored null leaves the background as it is.
     */
    private var isOnline: Boolean? = null

    fun setOnline(isOnline: Boolean) {
        this.isOnline = isOnline
        setBackgroundColor(
            ContextCompat.getColor(context, if (isOnline) R.color.colorPrimary else R.color.sex_not_set)
        )
    }

    override fun onSaveInstanceState(): Parcelable? =
        SessionViewSavedState(super.onSaveInstanceState() ?: BaseSavedState.EMPTY_STATE).also {
            it.isOnline = isOnline
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SessionViewSavedState) {
            super.onRestoreInstanceState(state.superState)
            // Restoring calls setOnline, so the colour is reapplied along with the flag.
            state.isOnline?.let(::setOnline)
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
