/*
 * Supplies a ViewModelFactory<RegistrationViewModel> to a Dagger graph. It pulls an EventBus and
 * three registration use cases from their providers and hands them to the static module method
 * RegistrationViewModelModule.provideRegistrationViewModelFactory. The component builds an
 * instance through create and then calls get each time the binding is requested. The static
 * provide method can also be called directly when the caller already holds the four dependencies.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.registration.usecase.CreateNewDeviceUseCase;
import net.wellenix.android.vsonline.domain.registration.usecase.SignInAsCustomerUseCase;
import net.wellenix.android.vsonline.domain.registration.usecase.SignUpAsCustomerUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.RegistrationViewModel;

public final class RegistrationViewModelModule_ProvideRegistrationViewModelFactoryFactory implements Factory<ViewModelFactory<RegistrationViewModel>> {
    /**
     * Providers are stored unresolved, so nothing is looked up until get runs, and every get call
     * resolves all four of them again.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<SignInAsCustomerUseCase> signInAsCustomerProvider;
    private final Provider<SignUpAsCustomerUseCase> signUpAsCustomerProvider;
    private final Provider<CreateNewDeviceUseCase> createNewDeviceProvider;

    public RegistrationViewModelModule_ProvideRegistrationViewModelFactoryFactory(Provider<EventBus> eventBusProvider, Provider<SignInAsCustomerUseCase> signInAsCustomerProvider, Provider<SignUpAsCustomerUseCase> signUpAsCustomerProvider, Provider<CreateNewDeviceUseCase> createNewDeviceProvider) {
        this.eventBusProvider = eventBusProvider;
        this.signInAsCustomerProvider = signInAsCustomerProvider;
        this.signUpAsCustomerProvider = signUpAsCustomerProvider;
        this.createNewDeviceProvider = createNewDeviceProvider;
    }

    @Override
    public ViewModelFactory<RegistrationViewModel> get() {
        // This class caches no result, so each call runs the module method again. The arguments
        // are resolved left to right, in the order of the module method's parameters.
        return provideRegistrationViewModelFactory(eventBusProvider.get(), signInAsCustomerProvider.get(), signUpAsCustomerProvider.get(), createNewDeviceProvider.get());
    }

    public static RegistrationViewModelModule_ProvideRegistrationViewModelFactoryFactory create(Provider<EventBus> eventBusProvider, Provider<SignInAsCustomerUseCase> signInAsCustomerProvider, Provider<SignUpAsCustomerUseCase> signUpAsCustomerProvider, Provider<CreateNewDeviceUseCase> createNewDeviceProvider) {
        return new RegistrationViewModelModule_ProvideRegistrationViewModelFactoryFactory(eventBusProvider, signInAsCustomerProvider, signUpAsCustomerProvider, createNewDeviceProvider);
    }

    public static ViewModelFactory<RegistrationViewModel> provideRegistrationViewModelFactory(EventBus bus, SignInAsCustomerUseCase signInAsCustomer, SignUpAsCustomerUseCase signUpAsCustomer, CreateNewDeviceUseCase createNewDevice) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a missing factory fails when it is injected rather than later when a view model is
        // built.
        return Preconditions.checkNotNullFromProvides(RegistrationViewModelModule.provideRegistrationViewModelFactory(bus, signInAsCustomer, signUpAsCustomer, createNewDevice));
    }
}
