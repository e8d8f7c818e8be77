/*
 * Supplies the ViewModelFactory<ManualEntryViewModel>, which has the type the ManualEntryViewModel
 * binding takes as its factory argument. get() resolves an EventBus and passes it to the module's
 * provideManualEntryViewModelFactory through the static helper. create only stores the module and
 * the provider.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.ManualEntryViewModel;

public final class ManualEntryViewModule_ProvideManualEntryViewModelFactoryFactory implements Factory<ViewModelFactory<ManualEntryViewModel>> {
  private final ManualEntryViewModule module;

  private final Provider<EventBus> eventBusProvider;

  public ManualEntryViewModule_ProvideManualEntryViewModelFactoryFactory(
      ManualEntryViewModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<ManualEntryViewModel> get() {
    // The EventBus provider is queried and the module is called again on each invocation; no
    // factory is kept here.
    return provideManualEntryViewModelFactory(module, eventBusProvider.get());
  }

  public static ManualEntryViewModule_ProvideManualEntryViewModelFactoryFactory create(
      ManualEntryViewModule module, Provider<EventBus> eventBusProvider) {
    return new ManualEntryViewModule_ProvideManualEntryViewModelFactoryFactory(module, eventBusProvider);
  }

  public static ViewModelFactory<ManualEntryViewModel> provideManualEntryViewModelFactory(
      ManualEntryViewModule instance, EventBus eventBus) {
    // A null factory from the module makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideManualEntryViewModelFactory(eventBus));
  }
}
