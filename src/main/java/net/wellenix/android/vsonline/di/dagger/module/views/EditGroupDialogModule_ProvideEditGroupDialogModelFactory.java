/*
 * Gives Dagger an EditGroupDialogModel by letting the stored EditGroupDialogModule instance
 * combine a ViewModelStore with a ViewModelFactory<EditGroupDialogModel>. Each get() resolves the
 * store and then the factory, so a store provider that throws keeps the factory from being
 * requested. Both values then pass, with the module, into the static helper.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupDialogModel;

public final class EditGroupDialogModule_ProvideEditGroupDialogModelFactory implements Factory<EditGroupDialogModel> {
  private final EditGroupDialogModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<EditGroupDialogModel>> factoryProvider;

  public EditGroupDialogModule_ProvideEditGroupDialogModelFactory(EditGroupDialogModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditGroupDialogModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditGroupDialogModel get() {
    return provideEditGroupDialogModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static EditGroupDialogModule_ProvideEditGroupDialogModelFactory create(
      EditGroupDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditGroupDialogModel>> factoryProvider) {
    return new EditGroupDialogModule_ProvideEditGroupDialogModelFactory(module, storeProvider, factoryProvider);
  }

  public static EditGroupDialogModel provideEditGroupDialogModel(EditGroupDialogModule instance,
      ViewModelStore store, ViewModelFactory<EditGroupDialogModel> factory) {
    // The module call is wrapped in checkNotNullFromProvides, which throws a NullPointerException
    // on a null model rather than letting get() return null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditGroupDialogModel(store, factory));
  }
}
