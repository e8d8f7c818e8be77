/*
 * Supplies the ViewModelFactory<RegEditLocationViewModel>, matching the factory type that the
 * location view model factory in this package requests. It keeps Providers for an EventBus and a
 * RegistrationService, and get() resolves both, in that order, and passes them to
 * RegEditLocationDialogModule.provideRegEditLocationViewModelFactory.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.registration.RegistrationService;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditLocationViewModel;

public final class RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactoryFactory implements Factory<ViewModelFactory<RegEditLocationViewModel>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RegistrationService> serviceProvider;

  public RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactoryFactory(
      Provider<EventBus> eventBusProvider, Provider<RegistrationService> serviceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ViewModelFactory<RegEditLocationViewModel> get() {
    // Nothing is cached, so each call runs the module method again with newly resolved inputs.
    return provideRegEditLocationViewModelFactory(eventBusProvider.get(), serviceProvider.get());
  }

  /**
   * This returns a new factory object per call, bound to the two given providers.
   */
  public static RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactoryFactory create(
      Provider<EventBus> eventBusProvider, Provider<RegistrationService> serviceProvider) {
    return new RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactoryFactory(eventBusProvider, serviceProvider);
  }

  /**
   * This is the static route for callers holding both objects, and a null result throws a
   * NullPointerException.
   */
  public static ViewModelFactory<RegEditLocationViewModel> provideRegEditLocationViewModelFactory(
      EventBus eventBus, RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(RegEditLocationDialogModule.provideRegEditLocationViewModelFactory(eventBus, service));
  }
}
