/*
 * Hands updateValue a block that sets the LiveData to the passed value only when hasError returns
 * true, switching to the main thread that setValue requires.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun <T: Any?> ScanEntryViewModel.updateWithHasError(data: MutableLiveData<T>, value: T, hasError: suspend () -> Boolean) {
    val block: suspend MutableLiveData<T>.(T) -> Unit = {
        if (hasError()) {
            withContext(Dispatchers.Main.immediate) {
                setValue(it)
            }
        }
    }

    updateValue(data, value, block)
}
