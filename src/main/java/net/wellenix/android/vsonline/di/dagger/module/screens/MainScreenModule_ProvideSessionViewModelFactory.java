/*
 * Supplies a SessionViewModel by calling provideSessionViewModel on a stored MainScreenModule with
 * a ViewModelStore and a ViewModelFactory<SessionViewModel> taken from providers on every get()
 * call. The module instance must be given up front because the provide method is an instance
 * method.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.SessionViewModel;

@SuppressWarnings("ALL")
public final class MainScreenModule_ProvideSessionViewModelFactory implements Factory<SessionViewModel> {
  /**
   * This is the module object whose provideSessionViewModel runs. It is shared by all calls and is
   * not re-resolved.
   */
  private final MainScreenModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<SessionViewModel>> factoryProvider;

  public MainScreenModule_ProvideSessionViewModelFactory(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<SessionViewModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SessionViewModel get() {
    // The store is resolved first, then the factory, both anew on each call.
    return provideSessionViewModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static MainScreenModule_ProvideSessionViewModelFactory create(MainScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<SessionViewModel>> factoryProvider) {
    return new MainScreenModule_ProvideSessionViewModelFactory(module, storeProvider, factoryProvider);
  }

  public static SessionViewModel provideSessionViewModel(MainScreenModule instance,
      ViewModelStore store, ViewModelFactory<SessionViewModel> factory) {
    // If the module returns null, a NullPointerException is thrown instead of a null view model
    // being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionViewModel(store, factory));
  }
}
