/*
 * Injects DialogRegEditCountry using RegEditCountryDialogModule plus RegEditDialogDependencies.
 * RegistrationViewComponent implements that interface, so the registration component can be passed
 * in as the dependencies argument.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditCountryDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogRegEditCountry

@ViewScope
@Component(
    modules = [RegEditCountryDialogModule::class],
    dependencies = [RegEditDialogDependencies::class]
)
interface RegEditCountryDialogComponent {

    fun inject(view: DialogRegEditCountry)

    @Component.Factory
    interface Factory {
        // Neither argument may be null, because Dagger's generated factory rejects a null value
        // for either one.
        fun create(
            @BindsInstance store: ViewModelStore,
            dependencies: RegEditDialogDependencies
        ): RegEditCountryDialogComponent
    }
}
