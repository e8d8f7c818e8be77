/*
 * Puts the screening component into the feature dependency map and chooses the implementation
 * behind ScreeningViewModelDelegate.
 */
package net.wellenix.android.vsonline.screening.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegate
import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegateImpl
import net.wellenix.android.vsonline.screening.di.service.ServicesViewDependencies

@Module
interface ScreeningViewModuleBinding {

    /**
     * Stores the component itself under the ServicesViewDependencies key, so readers of
     * dependenciesStore() can fetch it and cast to that interface; a second binding with the same
     * key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(ServicesViewDependencies::class)
    fun bindServicesViewDependencies(component: ScreeningViewComponent): ApiDependencies

    @Binds
    fun bindScreeningViewModelDelegate(delegate: ScreeningViewModelDelegateImpl): ScreeningViewModelDelegate

}
