/*
 * Supplies an EditTagsDialogModel to the Dagger graph. get() resolves a ViewModelStore and a
 * ViewModelFactory<EditTagsDialogModel> from their providers and forwards both to the module's
 * provideEditTagsDialogModel through the static helper. create only bundles the module and the
 * providers; nothing is resolved before get().
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.EditTagsDialogModel;

public final class EditTagsDialogModule_ProvideEditTagsDialogModelFactory implements Factory<EditTagsDialogModel> {
  private final EditTagsDialogModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<EditTagsDialogModel>> factoryProvider;

  public EditTagsDialogModule_ProvideEditTagsDialogModelFactory(EditTagsDialogModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditTagsDialogModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditTagsDialogModel get() {
    // The store and the factory are looked up on every call with no caching here. Any reuse of the
    // view model depends on the store and on the providers' scoping.
    return provideEditTagsDialogModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static EditTagsDialogModule_ProvideEditTagsDialogModelFactory create(
      EditTagsDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditTagsDialogModel>> factoryProvider) {
    return new EditTagsDialogModule_ProvideEditTagsDialogModelFactory(module, storeProvider, factoryProvider);
  }

  public static EditTagsDialogModel provideEditTagsDialogModel(EditTagsDialogModule instance,
      ViewModelStore store, ViewModelFactory<EditTagsDialogModel> factory) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditTagsDialogModel(store, factory));
  }
}
