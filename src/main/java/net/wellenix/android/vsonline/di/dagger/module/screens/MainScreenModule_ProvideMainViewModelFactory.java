/*
 * Supplies a MainViewModel by calling provideMainViewModel on a stored MainScreenModule instance,
 * passing a ViewModelStore and a ViewModelFactory<MainViewModel> fetched from providers on every
 * get() call. The module must be given at construction because the provide method is an instance
 * method.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel;

@SuppressWarnings("ALL")
public final class MainScreenModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final MainScreenModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<MainViewModel>> factoryProvider;

  public MainScreenModule_ProvideMainViewModelFactory(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<MainViewModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The store is resolved before the factory. The module field is used directly and is not taken
    // from a provider.
    return provideMainViewModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static MainScreenModule_ProvideMainViewModelFactory create(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<MainViewModel>> factoryProvider) {
    return new MainScreenModule_ProvideMainViewModelFactory(module, storeProvider, factoryProvider);
  }

  public static MainViewModel provideMainViewModel(MainScreenModule instance, ViewModelStore store,
      ViewModelFactory<MainViewModel> factory) {
    // Throws a NullPointerException if the module returns null, so the caller receives a non-null
    // MainViewModel or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModel(store, factory));
  }
}
