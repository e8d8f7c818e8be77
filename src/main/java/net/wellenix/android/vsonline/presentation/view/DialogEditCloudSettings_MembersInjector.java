/*
 * Sets the model field of a DialogEditCloudSettings. Each injectMembers call asks the stored
 * provider for an EditCloudSettingsViewModel and passes it to the static injectModel, which
 * assigns the field without checks. Calling injectModel directly sets the field without any
 * provider at all.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.EditCloudSettingsViewModel;

public final class DialogEditCloudSettings_MembersInjector
    implements MembersInjector<DialogEditCloudSettings> {
  private final Provider<EditCloudSettingsViewModel> modelProvider;

  public DialogEditCloudSettings_MembersInjector(
      Provider<EditCloudSettingsViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DialogEditCloudSettings> create(
      Provider<EditCloudSettingsViewModel> modelProvider) {
    return new DialogEditCloudSettings_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DialogEditCloudSettings instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(
      DialogEditCloudSettings instance, EditCloudSettingsViewModel model) {
    instance.model = model;
  }
}
