/*
 * Supplies an EditPhotoDialogModel to the Dagger graph. get() resolves a ViewModelStore and a
 * ViewModelFactory<EditPhotoDialogModel> from their providers and hands both to the module's
 * provideEditPhotoDialogModel through the static helper. The create method only bundles the module
 * with the two providers, so nothing is resolved until get() runs.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.EditPhotoDialogModel;

public final class EditPhotoDialogModule_ProvideEditPhotoDialogModelFactory implements Factory<EditPhotoDialogModel> {
  private final EditPhotoDialogModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<EditPhotoDialogModel>> factoryProvider;

  public EditPhotoDialogModule_ProvideEditPhotoDialogModelFactory(EditPhotoDialogModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditPhotoDialogModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditPhotoDialogModel get() {
    // Both providers are queried on every call and nothing is cached in this class. Any reuse of
    // one view model instance therefore comes from the store and from the providers' own scoping.
    return provideEditPhotoDialogModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static EditPhotoDialogModule_ProvideEditPhotoDialogModelFactory create(
      EditPhotoDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditPhotoDialogModel>> factoryProvider) {
    return new EditPhotoDialogModule_ProvideEditPhotoDialogModelFactory(module, storeProvider, factoryProvider);
  }

  public static EditPhotoDialogModel provideEditPhotoDialogModel(EditPhotoDialogModule instance,
      ViewModelStore store, ViewModelFactory<EditPhotoDialogModel> factory) {
    // A null return from the module method makes checkNotNullFromProvides throw, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditPhotoDialogModel(store, factory));
  }
}
