/*
 * Supplies the subscriptions view graph's bindings: one coroutine context and one view model
 * factory per view scope, plus an item icon and a differ configuration for the adapter. The
 * context provided here is the one that every SubscriptionsViewModel built by the factory runs on.
 */
package net.wellenix.android.vsonline.screening.di.service.subscription

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.viewModelFactory
import net.wellenix.android.vsonline.screening.service.subscription.SelectableSubscriptionModel
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsAdapter
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsViewModel
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsViewModelDelegate

@Module
object SubscriptionsViewModule {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. The account
     * context provider is added as a context element so that coroutines can read it.
     * Main.immediate runs work at once when the caller is already on the main thread, instead of
     * posting it.
     */
    @Provides
    @JvmStatic
    @ViewScope
    fun provideCoroutineContext(
        accountContextProvider: AccountContext.Provider
    ): CoroutineContext =
        SupervisorJob() +
        crashlyticsHandler +
        accountContextProvider +
        Dispatchers.Main.immediate

    @Provides
    @JvmStatic
    @ViewScope
    fun provideSubscriptionsViewModelFactory(
        coroutineContext: CoroutineContext,
        viewModelDelegate: SubscriptionsViewModelDelegate
    ): ViewModelProvider.Factory {
        return viewModelFactory {
            SubscriptionsViewModel(
                coroutineContext,
                viewModelDelegate)
        }
    }

    /**
     * This binding is unscoped, so each injection fetches the drawable again. requireNotNull
     * throws IllegalArgumentException if the resource resolves to null.
     */
    @Provides
    @JvmStatic
    fun provideItemIconDrawable(
        context: Context
    ): Drawable {
        return requireNotNull(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_screening_subscription_36dp))
    }

    /**
     * Diffing of list updates runs on the IO dispatcher's threads rather than on the main thread.
     */
    @Provides
    @JvmStatic
    fun provideSubscriptionsAdapterDifferConfig(
        callback: SubscriptionsAdapter.DiffCallback
    ): AsyncDifferConfig<SelectableSubscriptionModel> {
        return AsyncDifferConfig.Builder(callback)
            .setBackgroundThreadExecutor(Dispatchers.IO.asExecutor())
            .build()
    }
}
