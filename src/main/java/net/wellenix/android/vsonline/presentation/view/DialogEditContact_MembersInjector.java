/*
 * Sets the model field of a DialogEditContact from an EditContactDialogModel provider. The
 * constructor and create only store the provider, which is called once each time injectMembers
 * runs. The static injectModel does the plain field write.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.EditContactDialogModel;

public final class DialogEditContact_MembersInjector implements MembersInjector<DialogEditContact> {
  private final Provider<EditContactDialogModel> modelProvider;

  public DialogEditContact_MembersInjector(Provider<EditContactDialogModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DialogEditContact> create(
      Provider<EditContactDialogModel> modelProvider) {
    return new DialogEditContact_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DialogEditContact instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DialogEditContact instance, EditContactDialogModel model) {
    instance.model = model;
  }
}
