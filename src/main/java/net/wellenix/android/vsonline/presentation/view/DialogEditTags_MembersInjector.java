/*
 * Sets the model field of a DialogEditTags. injectMembers fetches an EditTagsDialogModel from the
 * provider kept at construction, and the static injectModel assigns it directly. injectModel can
 * also be called on its own to set the field without any provider.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.EditTagsDialogModel;

public final class DialogEditTags_MembersInjector implements MembersInjector<DialogEditTags> {
  private final Provider<EditTagsDialogModel> modelProvider;

  public DialogEditTags_MembersInjector(Provider<EditTagsDialogModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DialogEditTags> create(
      Provider<EditTagsDialogModel> modelProvider) {
    return new DialogEditTags_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DialogEditTags instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DialogEditTags instance, EditTagsDialogModel model) {
    instance.model = model;
  }
}
