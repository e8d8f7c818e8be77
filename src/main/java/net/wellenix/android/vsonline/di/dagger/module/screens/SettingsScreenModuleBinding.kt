/*
 * Registers the settings screen component as the dependency source for the printer settings view
 * in a Dagger multibound map.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.views.PrinterSettingsViewDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.di.dagger.component.screens.SettingsScreenComponent

@Module
abstract class SettingsScreenModuleBinding {

    /**
     * Contributes SettingsScreenComponent, upcast to ApiDependencies, under the
     * PrinterSettingsViewDependencies key. Dagger requires the component type to be assignable to
     * ApiDependencies for this to compile.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(PrinterSettingsViewDependencies::class)
    abstract fun providePrinterSettingsViewDependencies(
        component: SettingsScreenComponent
    ): ApiDependencies
}
