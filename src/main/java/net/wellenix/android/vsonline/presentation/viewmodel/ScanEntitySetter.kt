/*
 * Callable that stores each received scan in the wrapped LiveData through setValue, so it must be
 * invoked on the main thread.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

private class ScanEntitySetter(private val data: MutableLiveData<ScanEntity>) : (ScanEntity) -> Unit {
    override fun invoke(scan: ScanEntity) {
        data.value = scan
    }

}
