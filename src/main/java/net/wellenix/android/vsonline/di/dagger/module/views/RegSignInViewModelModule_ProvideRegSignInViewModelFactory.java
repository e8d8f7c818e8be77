/*
 * Supplies a RegSignInViewModel by passing a ViewModelStore and a
 * ViewModelFactory<RegSignInViewModel> to RegSignInViewModelModule.provideRegSignInViewModel.
 * Unlike the dialog bindings, the result is exposed as the concrete view model type. Both inputs
 * are resolved from Providers on every get(), the store first.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignInViewModel;

public final class RegSignInViewModelModule_ProvideRegSignInViewModelFactory implements Factory<RegSignInViewModel> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<RegSignInViewModel>> factoryProvider;

  /**
   * The providers are stored unresolved, and nothing is fetched until get().
   */
  public RegSignInViewModelModule_ProvideRegSignInViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegSignInViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegSignInViewModel get() {
    // No result is kept, so repeated calls repeat the module call with freshly fetched inputs.
    return provideRegSignInViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static RegSignInViewModelModule_ProvideRegSignInViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegSignInViewModel>> factoryProvider) {
    return new RegSignInViewModelModule_ProvideRegSignInViewModelFactory(storeProvider, factoryProvider);
  }

  /**
   * A null from the module method raises a NullPointerException here.
   */
  public static RegSignInViewModel provideRegSignInViewModel(ViewModelStore store,
      ViewModelFactory<RegSignInViewModel> factory) {
    return Preconditions.checkNotNullFromProvides(RegSignInViewModelModule.provideRegSignInViewModel(store, factory));
  }
}
