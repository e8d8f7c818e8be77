/*
 * Supplies a RegistrationViewModel by handing a ViewModelStore and a
 * ViewModelFactory<RegistrationViewModel> to
 * RegistrationViewModelModule.provideRegistrationViewModel. Both come from Providers kept from
 * construction and are resolved on every get(), the store before the factory. The class keeps no
 * result between calls.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.RegistrationViewModel;

public final class RegistrationViewModelModule_ProvideRegistrationViewModelFactory implements Factory<RegistrationViewModel> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<RegistrationViewModel>> factoryProvider;

  /**
   * The providers are saved unresolved, so construction triggers no lookups.
   */
  public RegistrationViewModelModule_ProvideRegistrationViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegistrationViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return provideRegistrationViewModel(storeProvider.get(), factoryProvider.get());
  }

  /**
   * Each call creates a new factory object.
   */
  public static RegistrationViewModelModule_ProvideRegistrationViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegistrationViewModel>> factoryProvider) {
    return new RegistrationViewModelModule_ProvideRegistrationViewModelFactory(storeProvider, factoryProvider);
  }

  /**
   * This is the static route for direct callers, and a null module result throws a
   * NullPointerException instead of being returned.
   */
  public static RegistrationViewModel provideRegistrationViewModel(ViewModelStore store,
      ViewModelFactory<RegistrationViewModel> factory) {
    return Preconditions.checkNotNullFromProvides(RegistrationViewModelModule.provideRegistrationViewModel(store, factory));
  }
}
