/*
 * Creates a view-scoped Dagger graph for DialogDatePicker from a ViewModelStore and
 * DatePickerDialogDependencies, an interface MainScreenComponent implements, and then injects the
 * dialog's fields.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.DatePickerDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.DatePickerDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogDatePicker

/**
 * ViewScope ties scoped bindings to this dialog component's instance, so each new component gives
 * fresh instances.
 */
@ViewScope
@Component(
        dependencies = [DatePickerDialogDependencies::class],
        modules = [DatePickerDialogModule::class])
interface DatePickerDialogComponent {
    fun inject(view: DialogDatePicker)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        fun datePickerDialogDependencies(dependencies: DatePickerDialogDependencies): Builder

        fun build(): DatePickerDialogComponent
    }
}
