/*
 * Injects DialogEditState from a view-scoped graph built out of a ViewModelStore and
 * EditStateDialogDependencies. Of the screen components declared here, only MainScreenComponent
 * implements that interface.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.EditStateDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.EditStateDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogEditState

@ViewScope
@Component(
        dependencies = [EditStateDialogDependencies::class],
        modules = [EditStateDialogModule::class])
interface EditStateDialogComponent {
    fun inject(dialog: DialogEditState)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        // Required before build(); a missing call ends in IllegalStateException from the generated
        // builder.
        fun editStateDialogDependencies(dependencies: EditStateDialogDependencies): Builder

        fun build(): EditStateDialogComponent
    }
}
