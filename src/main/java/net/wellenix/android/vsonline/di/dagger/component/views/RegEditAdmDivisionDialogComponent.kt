/*
 * Injects DialogRegEditAdmDivision from RegEditAdmDivisionDialogModule and
 * RegEditDialogDependencies. Unlike the country, industry and location dialogs, this component
 * also takes a country code at creation.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditAdmDivisionDialogModule
import net.wellenix.android.vsonline.presentation.view.DialogRegEditAdmDivision

@ViewScope
@Component(
    modules = [RegEditAdmDivisionDialogModule::class],
    dependencies = [RegEditDialogDependencies::class]
)
interface RegEditAdmDivisionDialogComponent {

    fun inject(view: DialogRegEditAdmDivision)

    @Component.Factory
    interface Factory {
        // countryCode is bound as an unqualified String, so any String request in this graph
        // receives it. A second unqualified String binding in this component would be a Dagger
        // duplicate-binding error.
        fun create(
            @BindsInstance store: ViewModelStore,
            @BindsInstance countryCode: String,
            dependencies: RegEditDialogDependencies
        ): RegEditAdmDivisionDialogComponent
    }
}
