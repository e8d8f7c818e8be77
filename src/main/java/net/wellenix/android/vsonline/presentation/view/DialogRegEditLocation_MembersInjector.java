/*
 * Fills the model and adapter fields of a DialogRegEditLocation under Dagger's MembersInjector
 * contract, with both parameterised on LocationEntity. The two providers are fixed at
 * construction. injectMembers draws one value from each and routes it through a static setter that
 * assigns the field as given.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;

public final class DialogRegEditLocation_MembersInjector implements MembersInjector<DialogRegEditLocation> {
  private final Provider<RegEditDialogViewModel<LocationEntity>> modelProvider;

  private final Provider<LoadableAdapter<LocationEntity>> adapterProvider;

  public DialogRegEditLocation_MembersInjector(
      Provider<RegEditDialogViewModel<LocationEntity>> modelProvider,
      Provider<LoadableAdapter<LocationEntity>> adapterProvider) {
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DialogRegEditLocation> create(
      Provider<RegEditDialogViewModel<LocationEntity>> modelProvider,
      Provider<LoadableAdapter<LocationEntity>> adapterProvider) {
    return new DialogRegEditLocation_MembersInjector(modelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DialogRegEditLocation instance) {
    injectModel(instance, modelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so a caller holding a ready model can assign it without going through a provider. No
   * null check is made, so a null argument is stored as it is.
   */
  public static void injectModel(DialogRegEditLocation instance,
      RegEditDialogViewModel<LocationEntity> model) {
    instance.model = model;
  }

  public static void injectAdapter(DialogRegEditLocation instance,
      LoadableAdapter<LocationEntity> adapter) {
    instance.adapter = adapter;
  }
}
