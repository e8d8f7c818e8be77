/*
 * Builds the view-scoped graph for DialogEditGroup from a ViewModelStore and
 * EditGroupDialogDependencies, then injects the dialog. Both the history and main screen
 * components implement that dependencies interface.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.EditGroupDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.EditGroupDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogEditGroup

@ViewScope
@Component(
        dependencies = [EditGroupDialogDependencies::class],
        modules = [EditGroupDialogModule::class])
interface EditGroupDialogComponent {
    fun inject(dialog: DialogEditGroup)

    @Component.Builder
    interface Builder {

        // Binds the given store as a graph instance, so providers in EditGroupDialogModule can
        // take it as a parameter.
        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        fun editGroupDialogDependencies(dependencies: EditGroupDialogDependencies): Builder

        fun build(): EditGroupDialogComponent
    }
}
