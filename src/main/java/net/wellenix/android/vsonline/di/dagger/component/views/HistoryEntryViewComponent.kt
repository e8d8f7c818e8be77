/*
 * Builds a graph for one history entry, keyed by a scan id. The factory binds the Long scanId and
 * takes HistoryEntryViewDependencies, which HistoryScreenComponent implements. Instead of
 * injecting a view, the component exposes a ViewModelProvider.Factory and a map of ApiDependencies
 * keyed by class. It also implements ScreeningViewDependencies, so screening components can depend
 * on it.
 */
package net.wellenix.android.vsonline.di.dagger.component.views

import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.views.HistoryEntryViewDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.module.common.ScreeningServicesModule
import net.wellenix.android.vsonline.di.dagger.module.views.HistoryEntryViewModules
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies

@ViewScope
@Component(
        dependencies = [HistoryEntryViewDependencies::class],
        modules = [HistoryEntryViewModules::class, ScreeningServicesModule::class])
interface HistoryEntryViewComponent: ScreeningViewDependencies {

    fun dependenciesStore(): Map<Class<out ApiDependencies>, ApiDependencies>

    fun viewModelFactory(): ViewModelProvider.Factory

    @Component.Factory
    interface Factory {

        fun create(@BindsInstance scanId: Long,
                   viewDependencies: HistoryEntryViewDependencies): HistoryEntryViewComponent
    }

    /**
     * Empty companion object; it exists so that an extension factory() can be declared on it.
     */
    companion object
}
