/*
 * Builds the ViewModelFactory for RegDeviceViewModel from a single dependency, the event bus.
 * Because the module method is static, only the event bus provider is stored. Each get() resolves
 * it and asks the module for a new factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.RegDeviceViewModel;

public final class RegDeviceViewModelModule_ProvideRegDeviceViewModelFactoryFactory implements Factory<ViewModelFactory<RegDeviceViewModel>> {
  private final Provider<EventBus> eventBusProvider;

  public RegDeviceViewModelModule_ProvideRegDeviceViewModelFactoryFactory(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<RegDeviceViewModel> get() {
    return provideRegDeviceViewModelFactory(eventBusProvider.get());
  }

  public static RegDeviceViewModelModule_ProvideRegDeviceViewModelFactoryFactory create(
      Provider<EventBus> eventBusProvider) {
    return new RegDeviceViewModelModule_ProvideRegDeviceViewModelFactoryFactory(eventBusProvider);
  }

  /**
   * Relies on the static module method alone. A null factory from it leads to NullPointerException
   * rather than a null return.
   */
  public static ViewModelFactory<RegDeviceViewModel> provideRegDeviceViewModelFactory(
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(RegDeviceViewModelModule.provideRegDeviceViewModelFactory(eventBus));
  }
}
