/*
 * Sets the model field of a DialogEditState by taking an EditStateDialogModel from the provider on
 * each injectMembers call and writing it through the static injectModel. If the provider throws,
 * the field stays as it was.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.EditStateDialogModel;

public final class DialogEditState_MembersInjector implements MembersInjector<DialogEditState> {
  private final Provider<EditStateDialogModel> modelProvider;

  public DialogEditState_MembersInjector(Provider<EditStateDialogModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DialogEditState> create(
      Provider<EditStateDialogModel> modelProvider) {
    return new DialogEditState_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DialogEditState instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DialogEditState instance, EditStateDialogModel model) {
    instance.model = model;
  }
}
