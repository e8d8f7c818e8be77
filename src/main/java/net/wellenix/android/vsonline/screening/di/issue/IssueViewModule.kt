/*
 * Provides the view-scoped coroutine context and the ViewModel factory for IssueViewComponent,
 * building IssueViewModel from that context and the delegate taken from IssueViewDependencies.
 */
package net.wellenix.android.vsonline.screening.di.issue

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.viewModelFactory
import net.wellenix.android.vsonline.screening.issue.IssueViewModel
import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate

@Module
object IssueViewModule {

    /**
     * Same stack as the screening and reports modules, except that IssueViewDependencies exposes
     * no AccountContext.Provider, so this context does not carry one.
     */
    @Provides
    @ViewScope
    @JvmStatic
    fun provideCoroutineContext(): CoroutineContext =
        SupervisorJob() +
                crashlyticsHandler +
                Dispatchers.Main.immediate

    @Provides
    @ViewScope
    @JvmStatic
    fun provideIssueViewModelFactory(
        coroutineContext: CoroutineContext,
        viewModelDelegate: IssueViewModelDelegate
    ): ViewModelProvider.Factory = viewModelFactory {
        IssueViewModel(coroutineContext, viewModelDelegate)
    }

}
