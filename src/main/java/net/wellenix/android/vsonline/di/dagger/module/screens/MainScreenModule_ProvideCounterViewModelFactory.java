/*
 * Supplies a CounterViewModel by calling provideCounterViewModel on a stored MainScreenModule
 * instance, passing a ViewModelStore and a ViewModelFactory<CounterViewModel> taken from
 * providers. The module method is an instance method, unlike the static History one. The module
 * object must therefore be given at construction and is reused for every call.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.CounterViewModel;

@SuppressWarnings("ALL")
public final class MainScreenModule_ProvideCounterViewModelFactory implements Factory<CounterViewModel> {
  /**
   * This module instance is the object whose non-static provide method is invoked. It is kept as
   * is, not looked up again, on each get() call.
   */
  private final MainScreenModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<CounterViewModel>> factoryProvider;

  public MainScreenModule_ProvideCounterViewModelFactory(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<CounterViewModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CounterViewModel get() {
    // The module is passed as is, while the store and the factory are fetched fresh from their
    // providers, store first.
    return provideCounterViewModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static MainScreenModule_ProvideCounterViewModelFactory create(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<CounterViewModel>> factoryProvider) {
    return new MainScreenModule_ProvideCounterViewModelFactory(module, storeProvider, factoryProvider);
  }

  public static CounterViewModel provideCounterViewModel(MainScreenModule instance,
      ViewModelStore store, ViewModelFactory<CounterViewModel> factory) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterViewModel(store, factory));
  }
}
