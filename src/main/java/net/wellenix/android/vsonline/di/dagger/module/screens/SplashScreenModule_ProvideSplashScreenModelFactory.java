/*
 * Supplies the SplashScreenModel by resolving a ViewModelStore and a
 * ViewModelFactory<SplashScreenModel> and passing them to the held SplashScreenModule's
 * provideSplashScreenModel. The factory it uses has the same type that the splash model factory
 * below produces, which links the two bindings.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.SplashScreenModel;

public final class SplashScreenModule_ProvideSplashScreenModelFactory implements Factory<SplashScreenModel> {
  /**
   * Module instance whose method is invoked; it must be non-null for get() to work.
   */
  private final SplashScreenModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<SplashScreenModel>> factoryProvider;

  public SplashScreenModule_ProvideSplashScreenModelFactory(SplashScreenModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<SplashScreenModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SplashScreenModel get() {
    // Both providers are asked on every call; this object keeps no view model between calls.
    return provideSplashScreenModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static SplashScreenModule_ProvideSplashScreenModelFactory create(
      SplashScreenModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<SplashScreenModel>> factoryProvider) {
    return new SplashScreenModule_ProvideSplashScreenModelFactory(module, storeProvider, factoryProvider);
  }

  public static SplashScreenModel provideSplashScreenModel(SplashScreenModule instance,
      ViewModelStore store, ViewModelFactory<SplashScreenModel> factory) {
    // A null return from the module method makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashScreenModel(store, factory));
  }
}
