/*
 * Callable singleton that creates a new, empty MutableLiveData<Bitmap> with no initial value on
 * every call.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

private object SignatureLiveDataFactory : () -> MutableLiveData<Bitmap> {
    override fun invoke(): MutableLiveData<Bitmap> = MutableLiveData()
}
