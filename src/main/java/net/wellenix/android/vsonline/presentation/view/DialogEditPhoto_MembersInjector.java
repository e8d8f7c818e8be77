/*
 * Sets the model field of a DialogEditPhoto. No provider is called until injectMembers runs. It
 * then takes one EditPhotoDialogModel from the provider and passes it to the static injectModel
 * for a direct, unchecked field write.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.EditPhotoDialogModel;

public final class DialogEditPhoto_MembersInjector implements MembersInjector<DialogEditPhoto> {
  private final Provider<EditPhotoDialogModel> modelProvider;

  public DialogEditPhoto_MembersInjector(Provider<EditPhotoDialogModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DialogEditPhoto> create(
      Provider<EditPhotoDialogModel> modelProvider) {
    return new DialogEditPhoto_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DialogEditPhoto instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DialogEditPhoto instance, EditPhotoDialogModel model) {
    instance.model = model;
  }
}
