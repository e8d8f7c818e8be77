/*
 * Fills the model and adapter fields of a DialogRegEditIndustry under Dagger's MembersInjector
 * contract, with both typed on String. One provider is held per field. injectMembers asks each
 * provider for a value and passes it to a static setter that writes the field directly, so those
 * fields must be visible in this package.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;

public final class DialogRegEditIndustry_MembersInjector implements MembersInjector<DialogRegEditIndustry> {
  private final Provider<RegEditDialogViewModel<String>> modelProvider;

  private final Provider<LoadableAdapter<String>> adapterProvider;

  public DialogRegEditIndustry_MembersInjector(
      Provider<RegEditDialogViewModel<String>> modelProvider,
      Provider<LoadableAdapter<String>> adapterProvider) {
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DialogRegEditIndustry> create(
      Provider<RegEditDialogViewModel<String>> modelProvider,
      Provider<LoadableAdapter<String>> adapterProvider) {
    return new DialogRegEditIndustry_MembersInjector(modelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DialogRegEditIndustry instance) {
    // The model is set before the adapter, and each call asks both providers again rather than
    // reusing values from an earlier injection.
    injectModel(instance, modelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectModel(DialogRegEditIndustry instance,
      RegEditDialogViewModel<String> model) {
    instance.model = model;
  }

  public static void injectAdapter(DialogRegEditIndustry instance, LoadableAdapter<String> adapter) {
    instance.adapter = adapter;
  }
}
