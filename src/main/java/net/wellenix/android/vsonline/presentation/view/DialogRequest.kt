/*
 * Base for two-button request dialogs. Subclasses give only resource ids for the title, icon,
 * message and button labels, and onViewCreated puts them into a fixed layout. Back press and
 * outside touches cannot cancel the dialog, so the buttons are the way to answer. Either button
 * posts a fragment result keyed by the dialog's tag, holding a Boolean under RESULT_KEY that is
 * true only for confirm. A caller therefore shows it with a tag and listens under that same tag.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.TextView

abstract class DialogRequest : FragmentDialogBase() {
    companion object {
        /**
         * This is the bundle key of the Boolean answer.
         */
        const val RESULT_KEY = "dialog_request_result_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.a_dialog_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_title).run {
            text = getText(title)
            // The icon goes in the top slot, above the title text, and the zeros leave the other
            // three slots empty.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_message).run {
            text = getText(message)
        }
        requireView().findViewById<Button>(R.id.decline).run {
            text = getText(declineButtonText)
            setOnClickListener(::onButtonClick)
        }
        requireView().findViewById<Button>(R.id.confirm).run {
            text = getText(confirmButtonText)
            setOnClickListener(::onButtonClick)
        }
    }

    // Reports under this dialog's tag whether the confirm button was pressed
    private fun onButtonClick(v: View) {
        // requireNotNull throws if the dialog was shown without a tag. Any view other than the
        // confirm button gives false.
        setFragmentResult(
            requireNotNull(tag),
            bundleOf(RESULT_KEY to (v.id == R.id.confirm))
        )
    }

    @get:StringRes
    protected abstract val title: Int

    @get:DrawableRes
    protected abstract val icon: Int

    @get:StringRes
    protected abstract val message: Int

    @get:StringRes
    protected abstract val declineButtonText: Int

    @get:StringRes
    protected abstract val confirmButtonText: Int
}
