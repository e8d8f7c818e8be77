/*
 * Binds GetCurrentScanEntityUseCase as the implementation of GetScanEntityUseCase. It also adds
 * ScanDetailsViewComponent to the dependencies map under the screening view key.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.di.dagger.component.views.ScanDetailsViewComponent
import net.wellenix.android.vsonline.domain.common.GetCurrentScanEntityUseCase
import net.wellenix.android.vsonline.domain.common.GetScanEntityUseCase
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies

@Module
interface ScanDetailsViewModuleBinding {

    /**
     * Every injection of GetScanEntityUseCase in a graph that installs this module receives
     * GetCurrentScanEntityUseCase.
     */
    @Binds
    fun bindGetScanEntityUseCase(useCase: GetCurrentScanEntityUseCase): GetScanEntityUseCase

    @Binds
    @IntoMap
    @FeatureDependenciesKey(ScreeningViewDependencies::class)
    fun bindScreeningRootViewDependencies(component: ScanDetailsViewComponent): ApiDependencies
}
