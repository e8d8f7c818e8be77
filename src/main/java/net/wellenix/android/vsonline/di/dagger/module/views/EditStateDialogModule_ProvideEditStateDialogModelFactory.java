/*
 * Supplies an EditStateDialogModel to the Dagger graph. get() resolves a ViewModelStore and a
 * ViewModelFactory<EditStateDialogModel> from their providers and passes both to the module's
 * provideEditStateDialogModel through the static helper. create only bundles the module with the
 * providers, and no dependency is built until get() is called.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.EditStateDialogModel;

public final class EditStateDialogModule_ProvideEditStateDialogModelFactory implements Factory<EditStateDialogModel> {
  private final EditStateDialogModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<EditStateDialogModel>> factoryProvider;

  public EditStateDialogModule_ProvideEditStateDialogModelFactory(EditStateDialogModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditStateDialogModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditStateDialogModel get() {
    // The store and the factory are fetched on every call and nothing is kept in this class.
    // Whether the same view model comes back depends on the store and on how the providers are
    // scoped.
    return provideEditStateDialogModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static EditStateDialogModule_ProvideEditStateDialogModelFactory create(
      EditStateDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditStateDialogModel>> factoryProvider) {
    return new EditStateDialogModule_ProvideEditStateDialogModelFactory(module, storeProvider, factoryProvider);
  }

  public static EditStateDialogModel provideEditStateDialogModel(EditStateDialogModule instance,
      ViewModelStore store, ViewModelFactory<EditStateDialogModel> factory) {
    // checkNotNullFromProvides throws when the module returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditStateDialogModel(store, factory));
  }
}
