/*
 * Provides the view-scoped coroutine context and the ViewModel factory for ReportsViewComponent,
 * built as in ScreeningViewModule but producing ReportsViewModel from the bound
 * ReportsViewModelDelegate.
 */
package net.wellenix.android.vsonline.screening.di.report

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
import net.wellenix.android.vsonline.screening.report.ReportsViewModel
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate

@Module
object ReportsViewModule {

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
    fun provideReportsViewModelFactory(
        coroutineContext: CoroutineContext,
        viewModelDelegate: ReportsViewModelDelegate
    ): ViewModelProvider.Factory = viewModelFactory {
        ReportsViewModel(coroutineContext, viewModelDelegate)
    }

}
