/*
 * Sets the model field of a DialogEditGroupComment. The provider given to the constructor or to
 * create is asked for an EditGroupCommentDialogModel on every injectMembers call. The static
 * injectModel stores the value by direct field access, so that field must not become private.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupCommentDialogModel;

public final class DialogEditGroupComment_MembersInjector
    implements MembersInjector<DialogEditGroupComment> {
  private final Provider<EditGroupCommentDialogModel> modelProvider;

  public DialogEditGroupComment_MembersInjector(
      Provider<EditGroupCommentDialogModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DialogEditGroupComment> create(
      Provider<EditGroupCommentDialogModel> modelProvider) {
    return new DialogEditGroupComment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DialogEditGroupComment instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(
      DialogEditGroupComment instance, EditGroupCommentDialogModel model) {
    instance.model = model;
  }
}
