/*
 * Builds FragmentPrintScan's view-scoped graph from a ViewModelStore and
 * PrintScanViewDependencies, which MainScreenComponent implements, and injects the fragment.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.PrintScanViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.PrintScanViewModule
import net.wellenix.android.vsonline.presentation.view.FragmentPrintScan

@ViewScope
@Component(
        dependencies = [PrintScanViewDependencies::class],
        modules = [PrintScanViewModule::class])
interface PrintScanViewComponent {

    /**
     * Injects only the members visible on FragmentPrintScan and its supertypes.
     */
    fun inject(fragment: FragmentPrintScan)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        // This setter and viewModelStore must both be called before build(), or the generated
        // builder throws IllegalStateException.
        fun printScanViewDependencies(dependencies: PrintScanViewDependencies): Builder

        fun build(): PrintScanViewComponent
    }
}
