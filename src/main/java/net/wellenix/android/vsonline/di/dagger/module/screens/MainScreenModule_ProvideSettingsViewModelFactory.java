/*
 * Supplies a SettingsViewModel by taking a ViewModelStore and a
 * ViewModelFactory<SettingsViewModel> from their providers and passing both to the held
 * MainScreenModule's provideSettingsViewModel. Nothing is resolved when the object is built; get()
 * asks both providers each time it is called.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsViewModel;

public final class MainScreenModule_ProvideSettingsViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * Module instance whose non-static provider method is called; it must be non-null or get()
   * fails.
   */
  private final MainScreenModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<SettingsViewModel>> factoryProvider;

  public MainScreenModule_ProvideSettingsViewModelFactory(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<SettingsViewModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are called on every request and nothing is cached here, so a failure in
    // either provider surfaces from this call.
    return provideSettingsViewModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static MainScreenModule_ProvideSettingsViewModelFactory create(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<SettingsViewModel>> factoryProvider) {
    return new MainScreenModule_ProvideSettingsViewModelFactory(module, storeProvider, factoryProvider);
  }

  public static SettingsViewModel provideSettingsViewModel(MainScreenModule instance,
      ViewModelStore store, ViewModelFactory<SettingsViewModel> factory) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel(store, factory));
  }
}
