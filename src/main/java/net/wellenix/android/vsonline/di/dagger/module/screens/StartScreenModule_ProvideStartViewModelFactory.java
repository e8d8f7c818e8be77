/*
 * Supplies a StartViewModel by resolving a ViewModelStore and a ViewModelFactory<StartViewModel>
 * and passing them to the static StartScreenModule.provideStartViewModel. It keeps no module field
 * because that method is static, and it asks both providers again on every get().
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.StartViewModel;

public final class StartScreenModule_ProvideStartViewModelFactory implements Factory<StartViewModel> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<StartViewModel>> factoryProvider;

  public StartScreenModule_ProvideStartViewModelFactory(Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<StartViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StartViewModel get() {
    // Resolution happens at request time, so a failing provider surfaces from this call.
    return provideStartViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static StartScreenModule_ProvideStartViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<StartViewModel>> factoryProvider) {
    return new StartScreenModule_ProvideStartViewModelFactory(storeProvider, factoryProvider);
  }

  public static StartViewModel provideStartViewModel(ViewModelStore store,
      ViewModelFactory<StartViewModel> factory) {
    // Calls the static module method directly; a null result throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(StartScreenModule.provideStartViewModel(store, factory));
  }
}
