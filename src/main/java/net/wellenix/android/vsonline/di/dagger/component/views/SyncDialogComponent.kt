/*
 * Supplies a SyncDialogModel for a DialogSync. The dialog itself is bound into the graph at
 * creation, SyncDialogModule and SyncDialogDependencies provide the rest, and the caller pulls the
 * model through viewModel() rather than by member injection.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.SyncDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.SyncDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogSync
import net.wellenix.android.vsonline.presentation.viewmodel.SyncDialogModel

@Component(
    modules = [
        SyncDialogModule::class
    ],
    dependencies = [
        SyncDialogDependencies::class
    ]
)
@ViewScope
interface SyncDialogComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance dialog: DialogSync,
            dependencies: SyncDialogDependencies
        ): SyncDialogComponent
    }

    fun viewModel(): SyncDialogModel

    /**
     * This companion is present only as a receiver for the factory() extension.
     */
    companion object
}
