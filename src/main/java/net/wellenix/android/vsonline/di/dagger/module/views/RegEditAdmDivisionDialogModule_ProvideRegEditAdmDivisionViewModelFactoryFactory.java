/*
 * Builds the ViewModelFactory for RegEditAdmDivisionViewModel from the event bus, a country code
 * string and the registration service. The module method is static, so only the three providers
 * are stored. get() resolves them and passes them on, and the returned factory is the type the
 * administrative-division view model provider consumes.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.registration.RegistrationService;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditAdmDivisionViewModel;

public final class RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactoryFactory implements Factory<ViewModelFactory<RegEditAdmDivisionViewModel>> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Bound as a plain String. Its value is read at every get(), so each factory built receives
   * whatever country code the provider yields at that moment.
   */
  private final Provider<String> countryCodeProvider;

  private final Provider<RegistrationService> serviceProvider;

  public RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactoryFactory(
      Provider<EventBus> eventBusProvider, Provider<String> countryCodeProvider,
      Provider<RegistrationService> serviceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ViewModelFactory<RegEditAdmDivisionViewModel> get() {
    return provideRegEditAdmDivisionViewModelFactory(eventBusProvider.get(), countryCodeProvider.get(), serviceProvider.get());
  }

  public static RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactoryFactory create(
      Provider<EventBus> eventBusProvider, Provider<String> countryCodeProvider,
      Provider<RegistrationService> serviceProvider) {
    return new RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactoryFactory(eventBusProvider, countryCodeProvider, serviceProvider);
  }

  /**
   * Arguments reach the module in the order event bus, country code, service. A null result throws
   * NullPointerException.
   */
  public static ViewModelFactory<RegEditAdmDivisionViewModel> provideRegEditAdmDivisionViewModelFactory(
      EventBus eventBus, String countryCode, RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(RegEditAdmDivisionDialogModule.provideRegEditAdmDivisionViewModelFactory(eventBus, countryCode, service));
  }
}
