/*
 * Builds the sync dialog's view model from a view-scoped coroutine context and factory, then looks
 * the model up through ViewModelProvider keyed to the dialog. The factory subscribes the model to
 * the event bus, letting only SyncEvent values through, typed as SyncWithCloud state events.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.viewModelFactory
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.SyncEvent
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.presentation.view.DialogSync
import net.wellenix.android.vsonline.presentation.viewmodel.SyncDialogModel

@Module
object SyncDialogModule {

    /**
     * SupervisorJob stops one failed child from cancelling the others, and the handler receives
     * uncaught exceptions. Main.immediate runs work at once when the caller is already on the main
     * thread.
     */
    @Provides
    @JvmStatic
    @ViewScope
    fun provideCoroutineContext(exceptionHandler: CoroutineExceptionHandler): CoroutineContext =
        SupervisorJob() + exceptionHandler + Dispatchers.Main.immediate

    @Provides
    @JvmStatic
    @ViewScope
    fun provideSyncDialogModelFactory(
        eventBus: EventBus,
        coroutineContext: CoroutineContext
    ): ViewModelProvider.Factory = viewModelFactory {
        SyncDialogModel(coroutineContext).apply {
            subscribe(eventBus) {
                // Only sync events pass, typed as sync state events
                addSubscription {
                    // The type check is added before the cast. The cast is unchecked, so its
                    // generic argument is never verified at runtime.
                    add(before { it is SyncEvent<*> })
                    @Suppress("UNCHECKED_CAST")
                    add(transform { it as SyncEvent<SyncWithCloud.State> })
                }
            }
        }
    }

    /**
     * ViewModelProvider returns the model already stored for this dialog if there is one, so the
     * factory builds a model only when none exists.
     */
    @Provides
    @JvmStatic
    @ViewScope
    fun provideSyncDialogModel(
        dialog: DialogSync,
        factory: ViewModelProvider.Factory
    ): SyncDialogModel = ViewModelProvider(dialog, factory).get(SyncDialogModel::class.java)
}
