/*
 * Supplies Dagger with a view-scoped factory for RegSignInViewModel and with the view model
 * itself, taken from a ViewModelStore through that factory. The factory builds the model lazily
 * and at that moment subscribes it to the shared EventBus with a type check followed by a cast.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignInViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegErrorEvent

@Module
object RegSignInViewModelModule {

    @Provides
    @JvmStatic
    @ViewScope
    fun provideRegSignInViewModelFactory(
        eventBus: EventBus
    ): ViewModelFactory<RegSignInViewModel> {
        return object : ViewModelFactory<RegSignInViewModel> {
            /**
             * Kotlin lazy runs this block once, on the first read of model, so construction and
             * subscription happen once per factory instance, and ViewScope keeps one factory per
             * scope.
             */
            override val model: RegSignInViewModel by lazy {
                RegSignInViewModel(eventBus).apply {
                    // Only sign-in errors are passed on to this view model
                    subscribe(eventBus) {
                        addSubscription {
                            add(before { it is RegErrorEvent.SignInError })
                            // The cast depends on the type check added before it; on its own it
                            // would throw ClassCastException for any other event type.
                            add(transform { it as RegErrorEvent.SignInError })
                        }
                    }
                }
            }
        }
    }

    @Provides
    @JvmStatic
    fun provideRegSignInViewModel(
        store: ViewModelStore,
        factory: ViewModelFactory<RegSignInViewModel>
    ): RegSignInViewModel {
        return store.createViewModel(factory, RegSignInViewModel::class)
    }
}
