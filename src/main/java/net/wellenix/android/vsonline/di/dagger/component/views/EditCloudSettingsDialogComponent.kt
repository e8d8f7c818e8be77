/*
 * Supplies DialogEditCloudSettings with its bindings. The factory's create() takes a
 * ViewModelStore plus EditCloudSettingsDialogDependencies, which StartScreenComponent implements,
 * and returns a component whose inject() fills the dialog.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.EditCloudSettingsDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.EditCloudSettingsDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogEditCloudSettings

@ViewScope
@Component(
        dependencies = [EditCloudSettingsDialogDependencies::class],
        modules = [EditCloudSettingsDialogModule::class]
)
interface EditCloudSettingsDialogComponent {

    fun inject(view: DialogEditCloudSettings)

    @Component.Factory
    interface Factory {

        // Both arguments are required in the same call, and Dagger's generated factory rejects a
        // null argument with a NullPointerException.
        fun create(@BindsInstance viewModelStore: ViewModelStore,
                   dependencies: EditCloudSettingsDialogDependencies): EditCloudSettingsDialogComponent
    }
}
