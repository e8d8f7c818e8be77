/*
 * Supplies the services screen's coroutine context and a ViewModel factory that builds
 * ServicesViewModel from that context and the bound ServicesViewModelDelegate.
 */
package net.wellenix.android.vsonline.screening.di.service

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.viewModelFactory
import net.wellenix.android.vsonline.screening.service.ServicesViewModel
import net.wellenix.android.vsonline.screening.service.ServicesViewModelDelegate

@Module
internal object ServicesViewModule {

    /**
     * Scoped, so the ViewModel factory and any other consumer in one component share one
     * SupervisorJob; a failing child coroutine leaves its siblings running, and Main.immediate
     * skips a re-dispatch when already on the main thread.
     */
    @Provides
    @JvmStatic
    @ViewScope
    fun provideCoroutineContext(): CoroutineContext = (SupervisorJob()
            + crashlyticsHandler
            + Dispatchers.Main.immediate)

    @Provides
    @JvmStatic
    @ViewScope
    fun provideServicesViewModelFactory(
        coroutineContext: CoroutineContext,
        viewModelDelegate: ServicesViewModelDelegate
    ): ViewModelProvider.Factory = viewModelFactory {
        ServicesViewModel(
            coroutineContext = coroutineContext,
            viewModelDelegate = viewModelDelegate
        )
    }
}
