/*
 * Binds StartScreenComponent as the ApiDependencies value for two class keys in a Dagger map, so
 * features looking up either key receive the same component.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.views.EditCloudSettingsDialogDependencies
import net.wellenix.android.vsonline.di.api.views.RegistrationViewDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.di.dagger.component.screens.StartScreenComponent

@Module
interface StartScreenModuleBinding {
    @Binds
    @IntoMap
    @FeatureDependenciesKey(EditCloudSettingsDialogDependencies::class)
    fun provideEditCloudSettingsDialogDependencies(component: StartScreenComponent): ApiDependencies

    /**
     * Dagger places this entry by its FeatureDependenciesKey, not by the method name.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(RegistrationViewDependencies::class)
    fun provideScanViewDependencies(component: StartScreenComponent): ApiDependencies
}
