/*
 * Sets the model field of a DialogEditGroup. injectMembers pulls an EditGroupDialogModel from the
 * stored provider, and the static injectModel writes it into the field. Injecting the same dialog
 * again replaces any earlier value.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupDialogModel;

public final class DialogEditGroup_MembersInjector implements MembersInjector<DialogEditGroup> {
  private final Provider<EditGroupDialogModel> modelProvider;

  public DialogEditGroup_MembersInjector(Provider<EditGroupDialogModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DialogEditGroup> create(
      Provider<EditGroupDialogModel> modelProvider) {
    return new DialogEditGroup_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DialogEditGroup instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DialogEditGroup instance, EditGroupDialogModel model) {
    instance.model = model;
  }
}
