/*
 * Produces a ViewModelFactory<DatePickerViewModel> from an EventBus, built by the
 * DatePickerDialogModule instance given at construction. This is the same type that
 * DatePickerDialogModule_ProvideDatePickerViewModelFactory takes through its factoryProvider. Each
 * get() asks eventBusProvider for the bus and hands it, with the stored module, to the static
 * helper.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.DatePickerViewModel;

public final class DatePickerDialogModule_ProvideDatePickerViewModelFactoryFactory implements Factory<ViewModelFactory<DatePickerViewModel>> {
  private final DatePickerDialogModule module;

  private final Provider<EventBus> eventBusProvider;

  public DatePickerDialogModule_ProvideDatePickerViewModelFactoryFactory(
      DatePickerDialogModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<DatePickerViewModel> get() {
    return provideDatePickerViewModelFactory(module, eventBusProvider.get());
  }

  public static DatePickerDialogModule_ProvideDatePickerViewModelFactoryFactory create(
      DatePickerDialogModule module, Provider<EventBus> eventBusProvider) {
    return new DatePickerDialogModule_ProvideDatePickerViewModelFactoryFactory(module, eventBusProvider);
  }

  public static ViewModelFactory<DatePickerViewModel> provideDatePickerViewModelFactory(
      DatePickerDialogModule instance, EventBus eventBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so a missing factory fails here and is never returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDatePickerViewModelFactory(eventBus));
  }
}
