/*
 * Supplies the ViewModelFactory<RegEditCountryViewModel>, the type the country view model factory
 * in this package asks its factoryProvider for, built by RegEditCountryDialogModule from an
 * EventBus and a RegistrationService. Both arrive through Providers held from construction, and
 * get() resolves them and calls the module again each time, keeping nothing.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.registration.RegistrationService;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditCountryViewModel;

public final class RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactoryFactory implements Factory<ViewModelFactory<RegEditCountryViewModel>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RegistrationService> serviceProvider;

  public RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactoryFactory(
      Provider<EventBus> eventBusProvider, Provider<RegistrationService> serviceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ViewModelFactory<RegEditCountryViewModel> get() {
    // The event bus is resolved before the registration service because arguments evaluate left to
    // right, and a provider that throws stops the call before the module runs.
    return provideRegEditCountryViewModelFactory(eventBusProvider.get(), serviceProvider.get());
  }

  public static RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactoryFactory create(
      Provider<EventBus> eventBusProvider, Provider<RegistrationService> serviceProvider) {
    return new RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactoryFactory(eventBusProvider, serviceProvider);
  }

  /**
   * A null result from the module method causes a NullPointerException here rather than being
   * returned.
   */
  public static ViewModelFactory<RegEditCountryViewModel> provideRegEditCountryViewModelFactory(
      EventBus eventBus, RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(RegEditCountryDialogModule.provideRegEditCountryViewModelFactory(eventBus, service));
  }
}
