/*
 * Builds the injector for FragmentRegDevice. It is a ViewScope Dagger component that draws on
 * RegDeviceViewModelModule and on the bindings RegDeviceViewDependencies exposes, and it is
 * created through Factory.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.RegDeviceViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.RegDeviceViewModelModule
import net.wellenix.android.vsonline.presentation.view.FragmentRegDevice

@ViewScope
@Component(
    modules = [RegDeviceViewModelModule::class],
    dependencies = [RegDeviceViewDependencies::class]
)
interface RegDeviceViewComponent {

    fun inject(view: FragmentRegDevice)

    @Component.Factory
    interface Factory {
        // Both arguments are required. The ViewModelStore is bound as it is, so module providers
        // can request it directly.
        fun create(
            @BindsInstance store: ViewModelStore,
            dependencies: RegDeviceViewDependencies
        ): RegDeviceViewComponent
    }
}
