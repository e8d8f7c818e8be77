/*
 * Hands Dagger an EditContactDialogModel made by the EditContactDialogModule instance from a
 * ViewModelStore and a ViewModelFactory<EditContactDialogModel>. The module is given once at
 * construction and reused. On each get(), the store and then the factory are pulled from their
 * providers and passed to the static provideEditContactDialogModel, which calls the module and
 * rejects null. The factory argument has the type that
 * EditContactDialogModule_ProvideEditContactDialogModelFactoryFactory supplies.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.EditContactDialogModel;

public final class EditContactDialogModule_ProvideEditContactDialogModelFactory implements Factory<EditContactDialogModel> {
  private final EditContactDialogModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<EditContactDialogModel>> factoryProvider;

  public EditContactDialogModule_ProvideEditContactDialogModelFactory(
      EditContactDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditContactDialogModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditContactDialogModel get() {
    return provideEditContactDialogModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static EditContactDialogModule_ProvideEditContactDialogModelFactory create(
      EditContactDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditContactDialogModel>> factoryProvider) {
    return new EditContactDialogModule_ProvideEditContactDialogModelFactory(module, storeProvider, factoryProvider);
  }

  public static EditContactDialogModel provideEditContactDialogModel(EditContactDialogModule instance,
      ViewModelStore store, ViewModelFactory<EditContactDialogModel> factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module's method returns
    // null, so callers of get() can rely on a non-null model.
    return Preconditions.checkNotNullFromProvides(instance.provideEditContactDialogModel(store, factory));
  }
}
