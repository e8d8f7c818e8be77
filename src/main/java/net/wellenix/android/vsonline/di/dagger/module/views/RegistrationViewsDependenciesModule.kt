/*
 * Registers RegistrationViewComponent in Dagger's multibound map of ApiDependencies four times,
 * once under each of four view dependency keys. As a result, the device, sign-in, sign-up and
 * edit-dialog views all get their dependencies from that map as the same component type.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.views.RegDeviceViewDependencies
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies
import net.wellenix.android.vsonline.di.api.views.RegSignInViewDependencies
import net.wellenix.android.vsonline.di.api.views.RegSignUpViewDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.di.dagger.component.views.RegistrationViewComponent

@Module
interface RegistrationViewsDependenciesModule {

    @Binds
    @IntoMap
    @FeatureDependenciesKey(RegDeviceViewDependencies::class)
    fun provideRegDeviceViewDependencies(component: RegistrationViewComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(RegSignInViewDependencies::class)
    fun provideRegSignInViewDependencies(component: RegistrationViewComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(RegSignUpViewDependencies::class)
    fun provideRegSignUpViewDependencies(component: RegistrationViewComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(RegEditDialogDependencies::class)
    fun provideRegEditDialogDependencies(component: RegistrationViewComponent): ApiDependencies
}
