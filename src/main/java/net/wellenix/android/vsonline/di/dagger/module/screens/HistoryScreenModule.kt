/*
 * Provides the history screen's view model to Dagger. A screen-scoped factory builds
 * HistoryViewModel from GetHistoryUseCase and subscribes it to the EventBus for cloud-state events
 * and two kinds of history-list events. The unscoped provider hands that factory, the
 * ViewModelStore and the model class to createViewModel.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent
import net.wellenix.android.vsonline.domain.history.HistoryListInitialEvent
import net.wellenix.android.vsonline.domain.history.HistoryListLoadingEvent
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryViewModel

@Module
object HistoryScreenModule {

    /**
     * Scoped to the screen, so every view model request within one screen scope shares this
     * factory and its single lazy model.
     */
    @Provides
    @JvmStatic
    @ScreenScope
    fun provideHistoryViewModelFactory(
        getHistory: GetHistoryUseCase,
        eventBus: EventBus
    ): ViewModelFactory<HistoryViewModel> {
        return object : ViewModelFactory<HistoryViewModel> {
            /**
             * Because of lazy, the view model and its event-bus subscriptions are created only on
             * the first read of model, and at most once per factory.
             */
            override val model: HistoryViewModel by lazy {
                HistoryViewModel(getHistory).apply {
                    // Each subscription filters events by type and passes them on cast to that type
                    subscribe(eventBus) {
                        addSubscription {
                            add(before { it is CloudStateEvent })
                            add(transform { it as CloudStateEvent })
                        }.addSubscription {
                            add(before { it is HistoryListInitialEvent })
                            add(transform { it as HistoryListInitialEvent })
                        }.addSubscription {
                            add(before { it is HistoryListLoadingEvent })
                            add(transform { it as HistoryListLoadingEvent })
                        }
                    }
                }
            }
        }
    }

    /**
     * This provider is unscoped, so Dagger calls it on every injection request.
     */
    @Provides
    @JvmStatic
    fun provideHistoryViewModel(
        store: ViewModelStore,
        factory: ViewModelFactory<HistoryViewModel>
    ): HistoryViewModel {
        return createViewModel(store, factory, HistoryViewModel::class)
    }
}
