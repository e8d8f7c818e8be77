/*
 * Supplies a NavigationViewModel by calling provideNavigationViewModel on a stored
 * MainScreenModule instance with a ViewModelStore and a ViewModelFactory<NavigationViewModel>
 * taken from providers. The module is fixed at construction, while the store and the factory are
 * looked up again on each get() call.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.NavigationViewModel;

@SuppressWarnings("ALL")
public final class MainScreenModule_ProvideNavigationViewModelFactory implements Factory<NavigationViewModel> {
  /**
   * The module instance is required because the provide method is non-static. It is never replaced
   * after construction.
   */
  private final MainScreenModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<NavigationViewModel>> factoryProvider;

  public MainScreenModule_ProvideNavigationViewModelFactory(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<NavigationViewModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    // The store provider is queried before the factory provider. If the first provider throws, the
    // second is not reached.
    return provideNavigationViewModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static MainScreenModule_ProvideNavigationViewModelFactory create(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<NavigationViewModel>> factoryProvider) {
    return new MainScreenModule_ProvideNavigationViewModelFactory(module, storeProvider, factoryProvider);
  }

  public static NavigationViewModel provideNavigationViewModel(MainScreenModule instance,
      ViewModelStore store, ViewModelFactory<NavigationViewModel> factory) {
    // checkNotNullFromProvides turns a null NavigationViewModel from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationViewModel(store, factory));
  }
}
