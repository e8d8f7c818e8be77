/*
 * Fills the model and adapter fields of a DialogRegEditAdmDivision, both parameterised with
 * AdministrativeDivision. The constructor and create only keep the providers. injectMembers calls
 * each provider's get() in turn and passes the result to a static method that assigns the field
 * directly.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;

public final class DialogRegEditAdmDivision_MembersInjector
    implements MembersInjector<DialogRegEditAdmDivision> {
  /**
   * Both the view model and the adapter use AdministrativeDivision as their type argument. The
   * static inject methods assign without casts, so if the dialog's field types change, the same
   * change is needed here or compilation fails.
   */
  private final Provider<RegEditDialogViewModel<AdministrativeDivision>> modelProvider;

  private final Provider<LoadableAdapter<AdministrativeDivision>> adapterProvider;

  public DialogRegEditAdmDivision_MembersInjector(
      Provider<RegEditDialogViewModel<AdministrativeDivision>> modelProvider,
      Provider<LoadableAdapter<AdministrativeDivision>> adapterProvider) {
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DialogRegEditAdmDivision> create(
      Provider<RegEditDialogViewModel<AdministrativeDivision>> modelProvider,
      Provider<LoadableAdapter<AdministrativeDivision>> adapterProvider) {
    return new DialogRegEditAdmDivision_MembersInjector(modelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DialogRegEditAdmDivision instance) {
    injectModel(instance, modelProvider.get());
    // The adapter is set after the model. If the adapter provider fails, only the model is
    // assigned.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectModel(
      DialogRegEditAdmDivision instance,
      RegEditDialogViewModel<AdministrativeDivision> model) {
    instance.model = model;
  }

  public static void injectAdapter(
      DialogRegEditAdmDivision instance,
      LoadableAdapter<AdministrativeDivision> adapter) {
    instance.adapter = adapter;
  }
}
