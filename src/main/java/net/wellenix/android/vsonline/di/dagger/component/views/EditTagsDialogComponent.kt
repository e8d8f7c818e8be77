/*
 * Builds the graph for DialogEditTags from a ViewModelStore and EditTagsDialogDependencies, an
 * interface that both the history and main screen components implement, and injects the dialog's
 * fields.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.EditTagsDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.EditTagsDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogEditTags

@ViewScope
@Component(
        dependencies = [EditTagsDialogDependencies::class],
        modules = [EditTagsDialogModule::class])
/**
 * Each build() yields a separate ViewScope instance, so scoped objects are not shared between two
 * dialogs.
 */
interface EditTagsDialogComponent {
    fun inject(dialog: DialogEditTags)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        fun editTagsDialogDependencies(dependencies: EditTagsDialogDependencies): Builder

        fun build(): EditTagsDialogComponent
    }
}
