/*
 * When invoked, writes the captured newValue into the captured MutableLiveData through the
 * setNewValue extension.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import net.wellenix.android.vsonline.presentation.platform.setNewValue

internal class UpdateValueLetSuspendLambda(private val liveData: MutableLiveData<Any?>,
                                           private val newValue: Any?,
                                           private val block: suspend (Any?, Any?) -> Unit) {
    suspend fun invoke() {
        liveData.setNewValue(newValue)
    }
}
