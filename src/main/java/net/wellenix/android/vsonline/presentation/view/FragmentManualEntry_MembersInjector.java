/*
 * Sets the model field of a FragmentManualEntry to a ManualEntryViewModel under Dagger's
 * MembersInjector contract, taking it from the provider supplied at construction.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.ManualEntryViewModel;

public final class FragmentManualEntry_MembersInjector implements MembersInjector<FragmentManualEntry> {
  private final Provider<ManualEntryViewModel> modelProvider;

  public FragmentManualEntry_MembersInjector(Provider<ManualEntryViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FragmentManualEntry> create(
      Provider<ManualEntryViewModel> modelProvider) {
    return new FragmentManualEntry_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FragmentManualEntry instance) {
    // Each injectMembers call fetches from the provider anew, so the instance assigned is whatever
    // the provider yields at that moment.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(FragmentManualEntry instance, ManualEntryViewModel model) {
    instance.model = model;
  }
}
