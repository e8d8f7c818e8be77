/*
 * Supplies a ManualEntryViewModel to the Dagger graph. get() resolves a ViewModelStore and a
 * ViewModelFactory<ManualEntryViewModel> from their providers and hands both to the module's
 * provideManualEntryViewModel through the static helper. create only bundles the module with the
 * two providers, so nothing is resolved until get() runs.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.ManualEntryViewModel;

public final class ManualEntryViewModule_ProvideManualEntryViewModelFactory implements Factory<ManualEntryViewModel> {
  private final ManualEntryViewModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<ManualEntryViewModel>> factoryProvider;

  public ManualEntryViewModule_ProvideManualEntryViewModelFactory(ManualEntryViewModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<ManualEntryViewModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ManualEntryViewModel get() {
    // Both providers are queried on every call and nothing is cached in this class. Reuse of one
    // view model depends on the store and on the providers' own scoping.
    return provideManualEntryViewModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static ManualEntryViewModule_ProvideManualEntryViewModelFactory create(
      ManualEntryViewModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<ManualEntryViewModel>> factoryProvider) {
    return new ManualEntryViewModule_ProvideManualEntryViewModelFactory(module, storeProvider, factoryProvider);
  }

  public static ManualEntryViewModel provideManualEntryViewModel(ManualEntryViewModule instance,
      ViewModelStore store, ViewModelFactory<ManualEntryViewModel> factory) {
    // A null return from the module method makes checkNotNullFromProvides throw, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideManualEntryViewModel(store, factory));
  }
}
