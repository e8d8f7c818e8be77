/*
 * Exposes, rather than injects, objects for a scan details screen tied to one scanId: a
 * ViewModelProvider.Factory and a map of ApiDependencies. These are built from two modules and
 * ScanDetailsViewDependencies. It also fulfils ScreeningViewDependencies.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.views.ScanDetailsViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.common.ScreeningServicesModule
import net.wellenix.android.vsonline.di.dagger.module.views.ScanDetailsViewModules
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies

@ViewScope
@Component(
    modules = [
        ScanDetailsViewModules::class,
        ScreeningServicesModule::class
    ],
    dependencies = [
        ScanDetailsViewDependencies::class
    ]
)
interface ScanDetailsViewComponent : ScreeningViewDependencies {

    /**
     * Keys are Class objects of ApiDependencies subtypes, so callers look up an entry by the
     * interface they need.
     */
    fun dependenciesStore(): Map<Class<out ApiDependencies>, ApiDependencies>

    fun viewModelFactory(): ViewModelProvider.Factory

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance scanId: Long,
            dependencies: ScanDetailsViewDependencies
        ): ScanDetailsViewComponent
    }

    /**
     * This empty companion exists so that the factory() extension can be called on the type name.
     */
    companion object
}
