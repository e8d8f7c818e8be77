/*
 * Gives Dagger a DatePickerViewModel by passing a ViewModelStore and a
 * ViewModelFactory<DatePickerViewModel> to the DatePickerDialogModule instance held in module. The
 * module instance is fixed at construction. The store and factory are fetched from their providers
 * on every get(), so the module works with whichever store those providers yield at that moment.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.DatePickerViewModel;

public final class DatePickerDialogModule_ProvideDatePickerViewModelFactory implements Factory<DatePickerViewModel> {
  private final DatePickerDialogModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<DatePickerViewModel>> factoryProvider;

  public DatePickerDialogModule_ProvideDatePickerViewModelFactory(DatePickerDialogModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<DatePickerViewModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DatePickerViewModel get() {
    // The store is resolved before the factory, and both go straight to the static helper, which
    // other code can also call without a Factory object.
    return provideDatePickerViewModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static DatePickerDialogModule_ProvideDatePickerViewModelFactory create(
      DatePickerDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<DatePickerViewModel>> factoryProvider) {
    return new DatePickerDialogModule_ProvideDatePickerViewModelFactory(module, storeProvider, factoryProvider);
  }

  public static DatePickerViewModel provideDatePickerViewModel(DatePickerDialogModule instance,
      ViewModelStore store, ViewModelFactory<DatePickerViewModel> factory) {
    // A null from the module's provideDatePickerViewModel makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatePickerViewModel(store, factory));
  }
}
