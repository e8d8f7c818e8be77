/*
 * Asks whether to use auto start, filling the request dialog with the auto-start strings and a
 * 32dp icon. Its answer arrives as a fragment result under the tag it was shown with.
 */
package net.wellenix.android.vsonline.presentation.view

import net.wellenix.android.vsonline.R

class DialogRequestAutoStart : DialogRequest() {
    override val confirmButtonText: Int
        get() = R.string.dialog_request_auto_start_confirm
    override val declineButtonText: Int
        get() = R.string.dialog_request_auto_start_decline
    override val icon: Int
        get() = R.drawable.ic_auto_start_32dp
    override val message: Int
        get() = R.string.dialog_request_auto_start_message
    override val title: Int
        get() = R.string.dialog_request_auto_start_title

    companion object {
        /**
         * This is the class name, so it stays unique as a show tag and a result key.
         */
        @JvmField
        val TAG: String = DialogRequestAutoStart::class.java.name
    }
}
