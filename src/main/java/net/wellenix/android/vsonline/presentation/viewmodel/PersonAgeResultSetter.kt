/*
 * Callback that stores a nullable Boolean in the wrapped LiveData with setValue, so it must run on
 * the main thread.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

internal class PersonAgeResultSetter(
    private val data: MutableLiveData<Boolean>
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        data.value = value
    }
}
