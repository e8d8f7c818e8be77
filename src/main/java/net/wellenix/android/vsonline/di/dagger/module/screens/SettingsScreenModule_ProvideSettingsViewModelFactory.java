/*
 * Supplies the SettingsListViewModel by passing a resolved ViewModelStore and a
 * ViewModelFactory<SettingsListViewModel> to the held SettingsScreenModule's
 * provideSettingsViewModel. The type it produces is SettingsListViewModel, separate from the
 * SettingsViewModel bound through MainScreenModule.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsListViewModel;

public final class SettingsScreenModule_ProvideSettingsViewModelFactory implements Factory<SettingsListViewModel> {
  /**
   * Module instance whose non-static method is invoked; a null module would make get() fail.
   */
  private final SettingsScreenModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<SettingsListViewModel>> factoryProvider;

  public SettingsScreenModule_ProvideSettingsViewModelFactory(SettingsScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<SettingsListViewModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsListViewModel get() {
    // Store and factory are resolved on every call, in that order, and passed straight through.
    return provideSettingsViewModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static SettingsScreenModule_ProvideSettingsViewModelFactory create(
      SettingsScreenModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<SettingsListViewModel>> factoryProvider) {
    return new SettingsScreenModule_ProvideSettingsViewModelFactory(module, storeProvider, factoryProvider);
  }

  public static SettingsListViewModel provideSettingsViewModel(SettingsScreenModule instance,
      ViewModelStore store, ViewModelFactory<SettingsListViewModel> factory) {
    // A null return from the module method causes a throw here, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel(store, factory));
  }
}
