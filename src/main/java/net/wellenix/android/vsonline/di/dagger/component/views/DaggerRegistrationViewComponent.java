/*
 * Builds the registration screen's object graph from a ViewModelStore and an outer
 * RegistrationViewDependencies. Customer service and event bus come from those outer dependencies,
 * while the registration service and the sign-in, sign-up and new-device use cases are assembled
 * here and fed into one view-model factory. The constructor wires every provider once, but nothing
 * is created until inject or an accessor calls get(). Injecting FragmentRegistration gives it a
 * class-keyed map pointing back at this component, plus a RegistrationViewModel obtained through
 * that factory and the store.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.registration.RegistrationServiceImpl;
import net.wellenix.android.vsonline.data.registration.RegistrationServiceImpl_Factory;
import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.di.api.views.RegDeviceViewDependencies;
import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.RegSignInViewDependencies;
import net.wellenix.android.vsonline.di.api.views.RegSignUpViewDependencies;
import net.wellenix.android.vsonline.di.api.views.RegistrationViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegistrationViewModelModule_ProvideRegistrationViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegistrationViewModelModule_ProvideRegistrationViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService;
import net.wellenix.android.vsonline.domain.registration.RegistrationService;
import net.wellenix.android.vsonline.domain.registration.usecase.CheckCredentialsUseCase;
import net.wellenix.android.vsonline.domain.registration.usecase.CheckCredentialsUseCase_Factory;
import net.wellenix.android.vsonline.domain.registration.usecase.CheckCustomerRegFormUseCase;
import net.wellenix.android.vsonline.domain.registration.usecase.CheckCustomerRegFormUseCase_Factory;
import net.wellenix.android.vsonline.domain.registration.usecase.CheckDeviceRegFormUseCase;
import net.wellenix.android.vsonline.domain.registration.usecase.CheckDeviceRegFormUseCase_Factory;
import net.wellenix.android.vsonline.domain.registration.usecase.CheckRegFormUseCase;
import net.wellenix.android.vsonline.domain.registration.usecase.CheckRegFormUseCase_Factory;
import net.wellenix.android.vsonline.domain.registration.usecase.CreateNewDeviceUseCase;
import net.wellenix.android.vsonline.domain.registration.usecase.CreateNewDeviceUseCase_Factory;
import net.wellenix.android.vsonline.domain.registration.usecase.SignInAsCustomerUseCase;
import net.wellenix.android.vsonline.domain.registration.usecase.SignInAsCustomerUseCase_Factory;
import net.wellenix.android.vsonline.domain.registration.usecase.SignUpAsCustomerUseCase;
import net.wellenix.android.vsonline.domain.registration.usecase.SignUpAsCustomerUseCase_Factory;
import net.wellenix.android.vsonline.presentation.view.FragmentRegistration;
import net.wellenix.android.vsonline.presentation.view.FragmentRegistration_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.RegistrationViewModel;

public final class DaggerRegistrationViewComponent implements RegistrationViewComponent {
  /**
   * Kept so every registrationViewModel call passes the same store that this component was created
   * with.
   */
  private final ViewModelStore store;

  private final RegistrationViewDependencies registrationViewDependencies;

  /**
   * Not cached: each get() asks the outer dependencies again, though the cached registration
   * service below normally needs it only once.
   */
  private Provider<CustomerService> customerServiceProvider;

  private Provider<RegistrationServiceImpl> registrationServiceImplProvider;

  /**
   * Binds the RegistrationService interface to the single cached RegistrationServiceImpl, so all
   * three use cases and registrationService() share one instance.
   */
  private Provider<RegistrationService> provideRegistrationServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<CheckCredentialsUseCase> checkCredentialsUseCaseProvider;

  private Provider<SignInAsCustomerUseCase> signInAsCustomerUseCaseProvider;

  private Provider<CheckRegFormUseCase> checkRegFormUseCaseProvider;

  private Provider<CheckCustomerRegFormUseCase> checkCustomerRegFormUseCaseProvider;

  private Provider<SignUpAsCustomerUseCase> signUpAsCustomerUseCaseProvider;

  /**
   * Left uncached, so each get() builds a fresh CheckDeviceRegFormUseCase; only the cached
   * CreateNewDeviceUseCase keeps the instance it received.
   */
  private Provider<CheckDeviceRegFormUseCase> checkDeviceRegFormUseCaseProvider;

  private Provider<CreateNewDeviceUseCase> createNewDeviceUseCaseProvider;

  /**
   * DoubleCheck makes this a thread-safe lazy singleton, giving one ViewModelFactory per
   * component.
   */
  private Provider<ViewModelFactory<RegistrationViewModel>> provideRegistrationViewModelFactoryProvider;

  private DaggerRegistrationViewComponent(RegistrationViewDependencies registrationViewDependenciesParam,
      ViewModelStore storeParam) {
    this.registrationViewDependencies = registrationViewDependenciesParam;
    this.store = storeParam;
    // Fields are assigned before initialize, but initialize reads only its parameters, so it does
    // not depend on that order.
    initialize(registrationViewDependenciesParam, storeParam);
  }

  public static RegistrationViewComponent.Factory factory() {
    return new Factory();
  }

  private Map<Class<? extends ApiDependencies>, ApiDependencies> mapOfClassOfAndApiDependencies(
      ) {
    // A new map is built on each call, and all four dependency classes map to this same component,
    // so any key lookup returns this.
    return MapBuilder.<Class<? extends ApiDependencies>, ApiDependencies>newMapBuilder(4).put(RegSignInViewDependencies.class, this).put(RegSignUpViewDependencies.class, this).put(RegDeviceViewDependencies.class, this).put(RegEditDialogDependencies.class, this).build();
  }

  @SuppressWarnings("unchecked")
  private RegistrationViewModel registrationViewModel() {
    // The factory is the DoubleCheck-cached one, so repeated calls reuse one factory with the same
    // store.
    return RegistrationViewModelModule_ProvideRegistrationViewModelFactory.provideRegistrationViewModel(store,
        provideRegistrationViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegistrationViewDependencies registrationViewDependenciesParam,
      final ViewModelStore storeParam) {
    // Steps must keep this order, because each factory receives providers created on earlier
    // lines, and a provider not yet assigned would be passed as null.
    this.customerServiceProvider = new CustomerServiceProvider(registrationViewDependenciesParam);
    this.registrationServiceImplProvider = RegistrationServiceImpl_Factory.create(customerServiceProvider);
    // The raw cast lets the implementation provider stand in for a RegistrationService provider.
    // SingleCheck keeps the first value without locking, so two threads calling get() at once
    // could each build one.
    this.provideRegistrationServiceProvider = SingleCheck.provider((Provider) registrationServiceImplProvider);
    this.eventBusProvider = new EventBusProvider(registrationViewDependenciesParam);
    // This provider and the use-case providers below are SingleCheck-wrapped, so each holds at
    // most one instance per component in single-threaded use.
    this.checkCredentialsUseCaseProvider = SingleCheck.provider(CheckCredentialsUseCase_Factory.create());
    this.signInAsCustomerUseCaseProvider = SingleCheck.provider(SignInAsCustomerUseCase_Factory.create(provideRegistrationServiceProvider, checkCredentialsUseCaseProvider));
    this.checkRegFormUseCaseProvider = SingleCheck.provider(CheckRegFormUseCase_Factory.create());
    this.checkCustomerRegFormUseCaseProvider = SingleCheck.provider(CheckCustomerRegFormUseCase_Factory.create(checkRegFormUseCaseProvider));
    this.signUpAsCustomerUseCaseProvider = SingleCheck.provider(SignUpAsCustomerUseCase_Factory.create(provideRegistrationServiceProvider, checkCustomerRegFormUseCaseProvider));
    // The shared CheckRegFormUseCase instance is reused here and in the customer form check above.
    this.checkDeviceRegFormUseCaseProvider = CheckDeviceRegFormUseCase_Factory.create(checkRegFormUseCaseProvider);
    this.createNewDeviceUseCaseProvider = SingleCheck.provider(CreateNewDeviceUseCase_Factory.create(provideRegistrationServiceProvider, checkDeviceRegFormUseCaseProvider));
    // The event bus provider is passed uncached, so how often it is read depends on the view-model
    // factory.
    this.provideRegistrationViewModelFactoryProvider = DoubleCheck.provider(RegistrationViewModelModule_ProvideRegistrationViewModelFactoryFactory.create(eventBusProvider, signInAsCustomerUseCaseProvider, signUpAsCustomerUseCaseProvider, createNewDeviceUseCaseProvider));
  }

  @Override
  public CustomerService customerService() {
    // checkNotNullFromComponent throws NullPointerException if the outer dependencies return null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromComponent(registrationViewDependencies.customerService());
  }

  @Override
  public EventBus eventBus() {
    return Preconditions.checkNotNullFromComponent(registrationViewDependencies.eventBus());
  }

  @Override
  public RegistrationService registrationService() {
    // Returns the cached service, so callers see the same instance the use cases were given.
    return provideRegistrationServiceProvider.get();
  }

  @Override
  public void inject(FragmentRegistration fragmentRegistration) {
    injectFragmentRegistration(fragmentRegistration);
  }

  private FragmentRegistration injectFragmentRegistration(FragmentRegistration instance) {
    // Runs before the view model is injected; both calls set members on the same instance.
    FragmentRegistration_MembersInjector.injectDependenciesStore(instance, mapOfClassOfAndApiDependencies());
    FragmentRegistration_MembersInjector.injectModel(instance, registrationViewModel());
    return instance;
  }

  private static final class Factory implements RegistrationViewComponent.Factory {
    @Override
    public RegistrationViewComponent create(ViewModelStore viewModelStore,
        RegistrationViewDependencies registrationViewDependencies) {
      // Both arguments are rejected with NullPointerException here, before any provider captures
      // them.
      Preconditions.checkNotNull(viewModelStore);
      Preconditions.checkNotNull(registrationViewDependencies);
      return new DaggerRegistrationViewComponent(registrationViewDependencies, viewModelStore);
    }
  }

  /**
   * Reads customerService from the outer dependencies on every get() and applies the same null
   * check as customerService().
   */
  private static class CustomerServiceProvider implements Provider<CustomerService> {
    private final RegistrationViewDependencies registrationViewDependencies;

    CustomerServiceProvider(RegistrationViewDependencies registrationViewDependencies) {
      this.registrationViewDependencies = registrationViewDependencies;
    }

    @Override
    public CustomerService get() {
      return Preconditions.checkNotNullFromComponent(registrationViewDependencies.customerService());
    }
  }

  /**
   * Reads eventBus from the outer dependencies on every get(), with no caching, and rejects null
   * the same way.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final RegistrationViewDependencies registrationViewDependencies;

    EventBusProvider(RegistrationViewDependencies registrationViewDependencies) {
      this.registrationViewDependencies = registrationViewDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(registrationViewDependencies.eventBus());
    }
  }
}
