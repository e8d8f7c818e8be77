/*
 * Wires ActivityScanDocument through a Dagger factory whose create() takes the ViewModelStore and
 * ScanDocScreenDependencies in one call, so neither argument can be left out without a compile
 * error.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.screens.ScanDocScreenDependencies
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.module.screens.ScanDocScreenModule
import net.wellenix.android.vsonline.di.dagger.module.screens.SettingsScreenModuleBinding
import net.wellenix.android.vsonline.presentation.view.ActivityScanDocument

/**
 * The bindings module listed here is SettingsScreenModuleBinding, the same module
 * SettingsScreenComponent lists, so a change to it affects both screens.
 */
@ScreenScope
@Component(
        dependencies = [ScanDocScreenDependencies::class],
        modules = [ScanDocScreenModule::class, SettingsScreenModuleBinding::class])
interface ScanDocScreenComponent {

    fun inject(activity: ActivityScanDocument)

    @Component.Factory
    interface Factory {

        fun create(@BindsInstance viewModelStore: ViewModelStore,
                   screenDependencies: ScanDocScreenDependencies): ScanDocScreenComponent
    }
}
