/*
 * Hands ViewModelProvider one prebuilt model. create casts it to the requested class and throws if
 * the class does not match.
 */
package net.wellenix.android.vsonline.di.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

interface ViewModelFactory<VM> : ViewModelProvider.Factory {
    val model: VM

    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(model)!!
    }
}
