/*
 * Creates DialogMultiAlert's Dagger graph from a ViewModelStore and MultiAlertDialogDependencies,
 * which MainScreenComponent implements, and injects the dialog's @Inject members.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.MultiAlertDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.MultiAlertDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogMultiAlert

/**
 * ViewScope limits scoped bindings from MultiAlertDialogModule to one instance per built
 * component.
 */
@ViewScope
@Component(
        dependencies = [MultiAlertDialogDependencies::class],
        modules = [MultiAlertDialogModule::class])
interface MultiAlertDialogComponent {

    /**
     * Call it after build() and before the dialog touches any injected member.
     */
    fun inject(dialog: DialogMultiAlert)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        fun multiAlertDialogDependencies(dependencies: MultiAlertDialogDependencies): Builder

        fun build(): MultiAlertDialogComponent
    }
}
