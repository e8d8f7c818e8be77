/*
 * Gives FragmentManualEntry a view-scoped graph built from a ViewModelStore and
 * ManualEntryViewDependencies, an interface MainScreenComponent implements. build() then returns a
 * component whose inject() fills the fragment.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.ManualEntryViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.ManualEntryViewModule
import net.wellenix.android.vsonline.presentation.view.FragmentManualEntry

@ViewScope
@Component(
        dependencies = [ManualEntryViewDependencies::class],
        modules = [ManualEntryViewModule::class])
interface ManualEntryViewComponent {
    fun inject(view: FragmentManualEntry)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        // Skipping this setter or viewModelStore makes build() throw IllegalStateException rather
        // than fail later during injection.
        fun manualEntryViewDependencies(dependencies: ManualEntryViewDependencies): Builder

        fun build(): ManualEntryViewComponent
    }
}
