/*
 * Supplies an EditGroupCommentDialogModel by giving a ViewModelStore and a
 * ViewModelFactory<EditGroupCommentDialogModel> to the EditGroupCommentDialogModule instance
 * stored at construction. get() resolves the store, then the factory, on every call. It forwards
 * them with the module to the static provideEditGroupCommentDialogModel, which makes the module
 * call and the null check. Code that already holds the module and both values can call that helper
 * without creating this Factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupCommentDialogModel;

public final class EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactory implements Factory<EditGroupCommentDialogModel> {
  private final EditGroupCommentDialogModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<EditGroupCommentDialogModel>> factoryProvider;

  public EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactory(
      EditGroupCommentDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditGroupCommentDialogModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditGroupCommentDialogModel get() {
    return provideEditGroupCommentDialogModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactory create(
      EditGroupCommentDialogModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditGroupCommentDialogModel>> factoryProvider) {
    return new EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactory(module, storeProvider, factoryProvider);
  }

  public static EditGroupCommentDialogModel provideEditGroupCommentDialogModel(
      EditGroupCommentDialogModule instance, ViewModelStore store,
      ViewModelFactory<EditGroupCommentDialogModel> factory) {
    // If the module's method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so get() returns only non-null models.
    return Preconditions.checkNotNullFromProvides(instance.provideEditGroupCommentDialogModel(store, factory));
  }
}
