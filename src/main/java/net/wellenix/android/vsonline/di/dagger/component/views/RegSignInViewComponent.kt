/*
 * Injects FragmentRegSignIn from RegSignInViewModelModule and RegSignInViewDependencies.
 * RegistrationViewComponent implements that interface, so it can serve as this component's
 * dependencies argument.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.RegSignInViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.RegSignInViewModelModule
import net.wellenix.android.vsonline.presentation.view.FragmentRegSignIn

@ViewScope
@Component(
    modules = [RegSignInViewModelModule::class],
    dependencies = [RegSignInViewDependencies::class]
)
interface RegSignInViewComponent {

    fun inject(view: FragmentRegSignIn)

    @Component.Factory
    interface Factory {
        // The store is bound directly for the module to use. Dagger's generated factory rejects a
        // null value for either argument.
        fun create(
            @BindsInstance store: ViewModelStore,
            dependencies: RegSignInViewDependencies
        ): RegSignInViewComponent
    }
}
