/*
 * Supplies a RegDeviceViewModel from a ViewModelStore and the matching ViewModelFactory. The
 * module method is static, so this class keeps no module instance. It holds only the two providers
 * and resolves both on every get().
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.RegDeviceViewModel;

public final class RegDeviceViewModelModule_ProvideRegDeviceViewModelFactory implements Factory<RegDeviceViewModel> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<RegDeviceViewModel>> factoryProvider;

  public RegDeviceViewModelModule_ProvideRegDeviceViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegDeviceViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The store is resolved first, then the factory, and then the module is called again. Nothing is
   * kept between calls.
   */
  @Override
  public RegDeviceViewModel get() {
    return provideRegDeviceViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static RegDeviceViewModelModule_ProvideRegDeviceViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegDeviceViewModel>> factoryProvider) {
    return new RegDeviceViewModelModule_ProvideRegDeviceViewModelFactory(storeProvider, factoryProvider);
  }

  /**
   * Calls the static module method directly and throws NullPointerException if it returns null, so
   * a caller can use it without any factory instance.
   */
  public static RegDeviceViewModel provideRegDeviceViewModel(ViewModelStore store,
      ViewModelFactory<RegDeviceViewModel> factory) {
    return Preconditions.checkNotNullFromProvides(RegDeviceViewModelModule.provideRegDeviceViewModel(store, factory));
  }
}
