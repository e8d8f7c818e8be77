/*
 * Injects FragmentRegSignUp from RegSignUpViewModelModule and RegSignUpViewDependencies. That
 * dependency interface is one of those RegistrationViewComponent implements, so the registration
 * component can supply it.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.RegSignUpViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.RegSignUpViewModelModule
import net.wellenix.android.vsonline.presentation.view.FragmentRegSignUp

@ViewScope
@Component(
    modules = [RegSignUpViewModelModule::class],
    dependencies = [RegSignUpViewDependencies::class]
)
interface RegSignUpViewComponent {

    fun inject(view: FragmentRegSignUp)

    @Component.Factory
    interface Factory {
        // Dagger's generated factory requires both arguments to be non-null. The ViewModelStore
        // becomes a binding inside this graph.
        fun create(
            @BindsInstance store: ViewModelStore,
            dependencies: RegSignUpViewDependencies
        ): RegSignUpViewComponent
    }
}
