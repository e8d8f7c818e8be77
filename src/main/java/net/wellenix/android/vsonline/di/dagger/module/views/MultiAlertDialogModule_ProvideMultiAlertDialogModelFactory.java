/*
 * Supplies a MultiAlertDialogModel by passing a ViewModelStore and a ViewModelFactory for that
 * model to the module's provider method. Each get() takes fresh values from both providers, and
 * the static helper rejects a null result before anything is returned.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.MultiAlertDialogModel;

public final class MultiAlertDialogModule_ProvideMultiAlertDialogModelFactory implements Factory<MultiAlertDialogModel> {
  private final MultiAlertDialogModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<MultiAlertDialogModel>> factoryProvider;

  public MultiAlertDialogModule_ProvideMultiAlertDialogModelFactory(MultiAlertDialogModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<MultiAlertDialogModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the store provider is asked before the factory
   * provider. Nothing is cached here, so every call reaches the module again.
   */
  @Override
  public MultiAlertDialogModel get() {
    return provideMultiAlertDialogModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static MultiAlertDialogModule_ProvideMultiAlertDialogModelFactory create(
      MultiAlertDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<MultiAlertDialogModel>> factoryProvider) {
    return new MultiAlertDialogModule_ProvideMultiAlertDialogModelFactory(module, storeProvider, factoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
   * never receive a null model from this path.
   */
  public static MultiAlertDialogModel provideMultiAlertDialogModel(MultiAlertDialogModule instance,
      ViewModelStore store, ViewModelFactory<MultiAlertDialogModel> factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultiAlertDialogModel(store, factory));
  }
}
