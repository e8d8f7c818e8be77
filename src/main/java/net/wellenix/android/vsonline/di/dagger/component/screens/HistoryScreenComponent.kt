/*
 * Declares the Dagger graph behind HistoryActivity. The generated builder takes the activity's
 * ViewModelStore and a HistoryScreenDependencies provider, and build() returns a screen-scoped
 * component that injects the activity. The component also implements six view and dialog
 * dependency interfaces, so one built instance can be passed on as the parent dependencies of the
 * history entry view and the edit dialogs. Dagger implements the provision methods of those
 * interfaces from this graph.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.screens.HistoryScreenDependencies
import net.wellenix.android.vsonline.di.api.views.EditContactDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditGroupCommentDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditGroupDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditPhotoDialogDependencies
import net.wellenix.android.vsonline.di.api.views.EditTagsDialogDependencies
import net.wellenix.android.vsonline.di.api.views.HistoryEntryViewDependencies
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.module.screens.HistoryScreenModule
import net.wellenix.android.vsonline.di.dagger.module.screens.HistoryScreenModuleBinding
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryActivity

/**
 * ScreenScope makes each scoped binding in the two modules a single instance per built component,
 * not one per injection.
 */
@ScreenScope
@Component(
        dependencies = [HistoryScreenDependencies::class],
        modules = [HistoryScreenModule::class, HistoryScreenModuleBinding::class]
)
interface HistoryScreenComponent: HistoryEntryViewDependencies,
                                  EditGroupCommentDialogDependencies,
                                  EditGroupDialogDependencies,
                                  EditTagsDialogDependencies,
                                  EditPhotoDialogDependencies,
                                  EditContactDialogDependencies {

    fun inject(activity: HistoryActivity)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        fun historyScreenDependencies(historyScreenDependencies: HistoryScreenDependencies): Builder

        fun build(): HistoryScreenComponent
    }
}
