/*
 * Builds the DialogEditContact graph from a ViewModelStore and EditContactDialogDependencies.
 * HistoryScreenComponent and MainScreenComponent both implement that interface, so either screen
 * component can be passed as the dependencies.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.EditContactDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.EditContactDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogEditContact

@ViewScope
@Component(
        dependencies = [EditContactDialogDependencies::class],
        modules = [EditContactDialogModule::class])
interface EditContactDialogComponent {
    fun inject(dialog: DialogEditContact)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        // If this setter or viewModelStore is left unset, build() throws IllegalStateException
        // instead of producing a partial graph.
        fun editContactDialogDependencies(dependencies: EditContactDialogDependencies): Builder

        fun build(): EditContactDialogComponent
    }
}
