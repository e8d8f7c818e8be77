/*
 * Asks whether to reset the counter, filling the request dialog with the reset-counter strings and
 * a 36dp icon. The Boolean answer arrives as a fragment result under its show tag.
 */
package net.wellenix.android.vsonline.presentation.view

import net.wellenix.android.vsonline.R

class DialogRequestResetCounter : DialogRequest() {
    override val confirmButtonText: Int
        get() = R.string.dialog_request_reset_counter_confirm
    override val declineButtonText: Int
        get() = R.string.dialog_request_reset_counter_decline
    override val icon: Int
        get() = R.drawable.ic_reset_counter_36dp
    override val message: Int
        get() = R.string.dialog_request_reset_counter_message
    override val title: Int
        get() = R.string.dialog_request_reset_counter_title

    companion object {
        /**
         * This is the class name, so it stays distinct from the other request dialogs' tags and
         * result keys.
         */
        @JvmField
        val TAG: String = DialogRequestResetCounter::class.java.name
    }
}
