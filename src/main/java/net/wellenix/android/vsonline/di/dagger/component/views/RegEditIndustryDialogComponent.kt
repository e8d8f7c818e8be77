/*
 * Injects DialogRegEditIndustry from RegEditIndustryDialogModule and the shared
 * RegEditDialogDependencies. That interface is the same one the country, location and
 * administrative-division dialogs consume and RegistrationViewComponent implements.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditIndustryDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogRegEditIndustry

@ViewScope
@Component(
    modules = [RegEditIndustryDialogModule::class],
    dependencies = [RegEditDialogDependencies::class]
)
interface RegEditIndustryDialogComponent {

    fun inject(view: DialogRegEditIndustry)

    @Component.Factory
    interface Factory {
        // The ViewModelStore becomes a binding that module providers can request. Dagger's
        // generated factory rejects a null value for either argument.
        fun create(
            @BindsInstance store: ViewModelStore,
            dependencies: RegEditDialogDependencies
        ): RegEditIndustryDialogComponent
    }
}
