/*
 * Provides the view-scoped coroutine context and the ViewModel factory for ScreeningViewComponent;
 * the factory builds ScreeningViewModel from that context and the bound
 * ScreeningViewModelDelegate.
 */
package net.wellenix.android.vsonline.screening.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.viewModelFactory
import net.wellenix.android.vsonline.screening.ScreeningViewModel
import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegate

@Module
object ScreeningViewModule {

    @Provides
    @ViewScope
    @JvmStatic
    fun provideCoroutineContext(accountContextProvider: AccountContext.Provider): CoroutineContext =
        SupervisorJob() +
                crashlyticsHandler +
                accountContextProvider +
                Dispatchers.Main.immediate

    @Provides
    @ViewScope
    @JvmStatic
    fun provideScreeningViewModelFactory(
        coroutineContext: CoroutineContext,
        viewModelDelegate: ScreeningViewModelDelegate
    ): ViewModelProvider.Factory = viewModelFactory {
        ScreeningViewModel(coroutineContext, viewModelDelegate)
    }

}
