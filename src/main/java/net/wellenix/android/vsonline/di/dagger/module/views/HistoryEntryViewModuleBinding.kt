/*
 * Dagger module that makes GetHistoryScanEntityUseCase the implementation behind
 * GetScanEntityUseCase. It also puts HistoryEntryViewComponent into a multibound map of
 * ApiDependencies under the ScreeningViewDependencies key, so a lookup by that key returns this
 * component.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.di.dagger.component.views.HistoryEntryViewComponent
import net.wellenix.android.vsonline.domain.common.GetHistoryScanEntityUseCase
import net.wellenix.android.vsonline.domain.common.GetScanEntityUseCase
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies

@Module
interface HistoryEntryViewModuleBinding {

    /**
     * Every request for GetScanEntityUseCase in this graph gets the history implementation.
     */
    @Binds
    fun bindGetScanEntityUseCase(
        useCase: GetHistoryScanEntityUseCase
    ): GetScanEntityUseCase

    @Binds
    @IntoMap
    @FeatureDependenciesKey(ScreeningViewDependencies::class)
    fun bindScreeningRootViewDependencies(component: HistoryEntryViewComponent): ApiDependencies
}
