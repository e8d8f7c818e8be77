/*
 * Binds RegistrationViewModel for Dagger: a view-scoped factory, plus an unscoped provider that
 * asks the ViewModelStore for the model through that factory. The factory hands the EventBus and
 * the sign-in, sign-up and new-device use cases to the constructor and, on first access,
 * subscribes the model so that it receives RegButtonEvent instances.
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
import net.wellenix.android.vsonline.domain.registration.usecase.CreateNewDeviceUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.SignInAsCustomerUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.SignUpAsCustomerUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.RegistrationViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegButtonEvent

@Module
object RegistrationViewModelModule {

    @Provides
    @JvmStatic
    @ViewScope
    fun provideRegistrationViewModelFactory(
        eventBus: EventBus,
        signInAsCustomer: SignInAsCustomerUseCase,
        signUpAsCustomer: SignUpAsCustomerUseCase,
        createNewDevice: CreateNewDeviceUseCase
    ): ViewModelFactory<RegistrationViewModel> {
        return object : ViewModelFactory<RegistrationViewModel> {
            /**
             * Because model is lazy, neither the constructor nor the subscription runs when Dagger
             * creates the factory; both happen on the first read, and later reads return the same
             * instance.
             */
            override val model: RegistrationViewModel by lazy {
                RegistrationViewModel(
                    eventBus,
                    signInAsCustomer,
                    signUpAsCustomer,
                    createNewDevice
                )
                    .apply {
                        // Only registration button events are passed on to this view model
                        subscribe(eventBus) {
                            addSubscription {
                                // An is check matches RegButtonEvent together with any of its
                                // subtypes, so the whole button event family passes, whereas the
                                // sign-in binding admits one subtype only.
                                add(before { it is RegButtonEvent })
                                add(transform { it as RegButtonEvent })
                            }
                        }
                    }
            }
        }
    }

    @Provides
    @JvmStatic
    fun provideRegistrationViewModel(
        store: ViewModelStore,
        factory: ViewModelFactory<RegistrationViewModel>
    ): RegistrationViewModel = store.createViewModel(factory, RegistrationViewModel::class)
}
