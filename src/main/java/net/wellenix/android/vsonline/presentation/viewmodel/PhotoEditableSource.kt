/*
 * Creates a new MutableLiveData<Boolean> that is already set to true on every call, so observers
 * receive true at once.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

internal object PhotoEditableSource : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        data.value = true
        return data
    }
}
