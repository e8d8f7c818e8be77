/*
 * Dagger component for one screening view: it is built from the ScreeningViewDependencies handed
 * to its factory and exposes the ViewModel factory plus a class-keyed dependency map, into which
 * ScreeningViewModuleBinding puts the component itself.
 */
package net.wellenix.android.vsonline.screening.di

import androidx.lifecycle.ViewModelProvider
import dagger.Component
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.screening.di.service.ServicesViewDependencies

@ViewScope
@Component(
    dependencies = [ScreeningViewDependencies::class],
    modules = [ScreeningViewModules::class]
)
interface ScreeningViewComponent : ServicesViewDependencies {

    fun viewModelFactory(): ViewModelProvider.Factory
    fun dependenciesStore(): Map<Class<out ApiDependencies>, @JvmSuppressWildcards ApiDependencies>

    @Component.Factory
    interface Factory {
        fun create(dependencies: ScreeningViewDependencies): ScreeningViewComponent
    }

    companion object
}
