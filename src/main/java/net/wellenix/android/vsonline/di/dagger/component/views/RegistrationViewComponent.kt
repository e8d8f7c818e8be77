/*
 * Acts as the parent injector of the registration flow. It injects FragmentRegistration, and by
 * implementing four dependency interfaces it is itself the object handed to the sign-in, sign-up,
 * device and edit-dialog component factories. Its bindings come from three modules plus
 * RegistrationViewDependencies, so build it first and then create each child from it.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.RegDeviceViewDependencies
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies
import net.wellenix.android.vsonline.di.api.views.RegSignInViewDependencies
import net.wellenix.android.vsonline.di.api.views.RegSignUpViewDependencies
import net.wellenix.android.vsonline.di.api.views.RegistrationViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.common.RegistrationServiceModule
import net.wellenix.android.vsonline.di.dagger.module.views.RegistrationViewModelModule
import net.wellenix.android.vsonline.di.dagger.module.views.RegistrationViewsDependenciesModule
import net.wellenix.android.vsonline.presentation.view.FragmentRegistration

@ViewScope
@Component(
    modules = [
        RegistrationServiceModule::class,
        RegistrationViewModelModule::class,
        RegistrationViewsDependenciesModule::class
    ],
    dependencies = [
        RegistrationViewDependencies::class
    ]
)
/**
 * Each provision method inherited from these interfaces must be satisfiable from this component's
 * modules or from RegistrationViewDependencies. Otherwise Dagger fails at compile time.
 */
interface RegistrationViewComponent :
    RegSignInViewDependencies, RegSignUpViewDependencies,
    RegDeviceViewDependencies, RegEditDialogDependencies {

    fun inject(view: FragmentRegistration)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance store: ViewModelStore,
            dependencies: RegistrationViewDependencies
        ): RegistrationViewComponent
    }
}
