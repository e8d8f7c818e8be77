/*
 * Creates a Boolean LiveData for whether account data can be edited: it starts false, and the then
 * callback updates it once model.loadWithResult has the account settings.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.presentation.platform.then

internal class AccountEditableSource(
    private val model: ScanEntryViewModel
) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        data.value = false
        model.loadWithResult { Successful(model.getAccountSettings()) }
        .then { accountSettings ->
            data.value = accountSettings == null || !accountSettings.isReadOnly
        }
        return data
    }
}
