/*
 * Builds the start screen graph through a factory whose create() takes the ViewModelStore and
 * StartScreenDependencies together. The resulting component injects ActivityStart and also acts as
 * the dependencies object for the registration view and the cloud settings dialog.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.screens.StartScreenDependencies
import net.wellenix.android.vsonline.di.api.views.EditCloudSettingsDialogDependencies
import net.wellenix.android.vsonline.di.api.views.RegistrationViewDependencies
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.module.screens.StartScreenModule
import net.wellenix.android.vsonline.di.dagger.module.screens.StartScreenModuleBinding
import net.wellenix.android.vsonline.presentation.view.ActivityStart

@ScreenScope
@Component(
        dependencies = [StartScreenDependencies::class],
        modules = [StartScreenModule::class, StartScreenModuleBinding::class])
interface StartScreenComponent:
        RegistrationViewDependencies,
        EditCloudSettingsDialogDependencies {

    fun inject(activity: ActivityStart)

    @Component.Factory
    interface Factory {

        // @BindsInstance turns the ViewModelStore into a graph binding. screenDependencies is a
        // component dependency, so its provision methods become bindings.
        fun create(@BindsInstance viewModelStore: ViewModelStore,
                   screenDependencies: StartScreenDependencies): StartScreenComponent
    }
}
