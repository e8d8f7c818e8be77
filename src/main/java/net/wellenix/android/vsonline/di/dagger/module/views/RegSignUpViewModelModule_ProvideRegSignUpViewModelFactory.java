/*
 * Supplies a RegSignUpViewModel from a ViewModelStore and a ViewModelFactory<RegSignUpViewModel>,
 * handing both to RegSignUpViewModelModule.provideRegSignUpViewModel and returning the concrete
 * view model type. Each get() resolves both Providers again, the store first by left-to-right
 * argument order, and keeps no result.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignUpViewModel;

public final class RegSignUpViewModelModule_ProvideRegSignUpViewModelFactory implements Factory<RegSignUpViewModel> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<RegSignUpViewModel>> factoryProvider;

  /**
   * The providers are held without being called, and resolution waits for get().
   */
  public RegSignUpViewModelModule_ProvideRegSignUpViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegSignUpViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegSignUpViewModel get() {
    return provideRegSignUpViewModel(storeProvider.get(), factoryProvider.get());
  }

  /**
   * Each call creates a new factory object.
   */
  public static RegSignUpViewModelModule_ProvideRegSignUpViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegSignUpViewModel>> factoryProvider) {
    return new RegSignUpViewModelModule_ProvideRegSignUpViewModelFactory(storeProvider, factoryProvider);
  }

  /**
   * This is the static route for callers with both objects at hand, and a null module result
   * throws a NullPointerException.
   */
  public static RegSignUpViewModel provideRegSignUpViewModel(ViewModelStore store,
      ViewModelFactory<RegSignUpViewModel> factory) {
    return Preconditions.checkNotNullFromProvides(RegSignUpViewModelModule.provideRegSignUpViewModel(store, factory));
  }
}
