/*
 * Sets the model field of a DialogDatePicker. injectMembers takes a DatePickerViewModel from the
 * provider stored at construction and hands it to the static injectModel. That method writes the
 * field directly and can be called on its own; a null instance makes the write throw
 * NullPointerException.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.DatePickerViewModel;

public final class DialogDatePicker_MembersInjector implements MembersInjector<DialogDatePicker> {
  private final Provider<DatePickerViewModel> modelProvider;

  public DialogDatePicker_MembersInjector(Provider<DatePickerViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DialogDatePicker> create(
      Provider<DatePickerViewModel> modelProvider) {
    return new DialogDatePicker_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DialogDatePicker instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DialogDatePicker instance, DatePickerViewModel model) {
    instance.model = model;
  }
}
