/*
 * Gives DialogEditGroupComment its own view-scoped graph, built from a ViewModelStore and
 * EditGroupCommentDialogDependencies. HistoryScreenComponent and MainScreenComponent both
 * implement that interface, so either can be passed to the builder.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.EditGroupCommentDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.EditGroupCommentDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogEditGroupComment

@ViewScope
@Component(
        dependencies = [EditGroupCommentDialogDependencies::class],
        modules = [EditGroupCommentDialogModule::class])
interface EditGroupCommentDialogComponent {
    fun inject(dialog: DialogEditGroupComment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        fun editGroupCommentDialogDependencies(dependencies: EditGroupCommentDialogDependencies): Builder

        fun build(): EditGroupCommentDialogComponent
    }
}
