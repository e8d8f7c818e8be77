/*
 * Assembles the settings screen graph from the ViewModelStore and SettingsScreenDependencies, then
 * injects ActivitySettings. Because it implements PrinterSettingsViewDependencies, it can also
 * serve as the parent dependencies for the printer settings fragment's component.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.screens.SettingsScreenDependencies
import net.wellenix.android.vsonline.di.api.views.PrinterSettingsViewDependencies
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.module.screens.SettingsScreenModule
import net.wellenix.android.vsonline.di.dagger.module.screens.SettingsScreenModuleBinding
import net.wellenix.android.vsonline.presentation.view.ActivitySettings

@ScreenScope
@Component(
        dependencies = [SettingsScreenDependencies::class],
        modules = [SettingsScreenModule::class, SettingsScreenModuleBinding::class])
/**
 * Extending PrinterSettingsViewDependencies makes Dagger implement that interface's provision
 * methods here, so the settings modules must be able to supply everything the interface asks for.
 */
interface SettingsScreenComponent: PrinterSettingsViewDependencies {

    fun inject(activity: ActivitySettings)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        fun settingsScreenDependencies(settingsScreenDependencies: SettingsScreenDependencies): Builder

        fun build(): SettingsScreenComponent
    }
}
