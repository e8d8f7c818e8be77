/*
 * Supplies FragmentPrinterSettings with a view-scoped graph built from a ViewModelStore and
 * PrinterSettingsViewDependencies. SettingsScreenComponent implements that interface, so the
 * settings screen component can be passed directly to this builder.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.PrinterSettingsViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.PrinterSettingsViewModule
import net.wellenix.android.vsonline.presentation.view.FragmentPrinterSettings

@ViewScope
@Component(
        dependencies = [PrinterSettingsViewDependencies::class],
        modules = [PrinterSettingsViewModule::class])
interface PrinterSettingsViewComponent {

    fun inject(view: FragmentPrinterSettings)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        // Required: build() throws IllegalStateException if this setter or viewModelStore was
        // never called.
        fun printerSettingsViewDependencies(dependencies: PrinterSettingsViewDependencies): Builder

        fun build(): PrinterSettingsViewComponent
    }
}
