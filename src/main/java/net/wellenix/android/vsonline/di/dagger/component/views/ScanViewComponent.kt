/*
 * Injects FragmentScan from ScanViewModule and ScanViewDependencies, and is created through a
 * Builder instead of a Factory.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.ScanViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.ScanViewModule
import net.wellenix.android.vsonline.presentation.view.FragmentScan

@ViewScope
@Component(
    modules = [ScanViewModule::class],
    dependencies = [ScanViewDependencies::class]
)
interface ScanViewComponent {

    fun inject(view: FragmentScan)

    @Component.Builder
    interface Builder {
        // Call this only after both setters. The generated build() throws IllegalStateException if
        // either the dependencies or the ViewModelStore was never set, though the setters can be
        // called in any order.
        fun build(): ScanViewComponent
        fun scanViewDependencies(dependencies: ScanViewDependencies): Builder
        @BindsInstance
        fun viewModelStore(store: ViewModelStore): Builder
    }
}
