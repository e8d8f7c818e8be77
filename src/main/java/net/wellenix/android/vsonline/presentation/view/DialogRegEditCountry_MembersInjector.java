/*
 * Fills the model and adapter fields of a DialogRegEditCountry, both parameterised with Country.
 * Each injectMembers call fetches one value per provider and writes it through a static method
 * that sets the field directly.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;

public final class DialogRegEditCountry_MembersInjector
    implements MembersInjector<DialogRegEditCountry> {
  private final Provider<RegEditDialogViewModel<Country>> modelProvider;

  private final Provider<LoadableAdapter<Country>> adapterProvider;

  /**
   * Only stores the providers. No view model or adapter is obtained until injectMembers runs.
   */
  public DialogRegEditCountry_MembersInjector(
      Provider<RegEditDialogViewModel<Country>> modelProvider,
      Provider<LoadableAdapter<Country>> adapterProvider) {
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DialogRegEditCountry> create(
      Provider<RegEditDialogViewModel<Country>> modelProvider,
      Provider<LoadableAdapter<Country>> adapterProvider) {
    return new DialogRegEditCountry_MembersInjector(modelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DialogRegEditCountry instance) {
    injectModel(instance, modelProvider.get());
    // Follows the model assignment, so if this provider throws, model is already set and adapter
    // is unchanged.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectModel(
      DialogRegEditCountry instance,
      RegEditDialogViewModel<Country> model) {
    instance.model = model;
  }

  public static void injectAdapter(
      DialogRegEditCountry instance,
      LoadableAdapter<Country> adapter) {
    instance.adapter = adapter;
  }
}
