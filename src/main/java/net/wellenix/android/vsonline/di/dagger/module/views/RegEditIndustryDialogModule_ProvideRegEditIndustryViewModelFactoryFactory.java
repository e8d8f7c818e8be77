/*
 * Supplies the ViewModelFactory<RegEditIndustryViewModel>, the same type the industry view model
 * factory in this package asks its factoryProvider for. It holds Providers for an EventBus and a
 * RegistrationService, and on each get() it resolves both and calls
 * RegEditIndustryDialogModule.provideRegEditIndustryViewModelFactory, keeping no result.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.registration.RegistrationService;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditIndustryViewModel;

public final class RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactoryFactory implements Factory<ViewModelFactory<RegEditIndustryViewModel>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RegistrationService> serviceProvider;

  public RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactoryFactory(
      Provider<EventBus> eventBusProvider, Provider<RegistrationService> serviceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ViewModelFactory<RegEditIndustryViewModel> get() {
    // The event bus is fetched first, then the service, and no value is cached between calls.
    return provideRegEditIndustryViewModelFactory(eventBusProvider.get(), serviceProvider.get());
  }

  /**
   * This builds a new factory object on each call, unlike the field-less adapter factories that
   * share one instance.
   */
  public static RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactoryFactory create(
      Provider<EventBus> eventBusProvider, Provider<RegistrationService> serviceProvider) {
    return new RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactoryFactory(eventBusProvider, serviceProvider);
  }

  /**
   * This is the static entry for direct use, and it rejects a null from the module method with a
   * NullPointerException.
   */
  public static ViewModelFactory<RegEditIndustryViewModel> provideRegEditIndustryViewModelFactory(
      EventBus eventBus, RegistrationService service) {
    return Preconditions.checkNotNullFromProvides(RegEditIndustryDialogModule.provideRegEditIndustryViewModelFactory(eventBus, service));
  }
}
