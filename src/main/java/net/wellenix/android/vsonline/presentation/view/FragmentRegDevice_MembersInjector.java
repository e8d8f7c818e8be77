/*
 * Sets the model field of a FragmentRegDevice to a RegDeviceViewModel under Dagger's
 * MembersInjector contract, using the provider captured at construction.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.RegDeviceViewModel;

public final class FragmentRegDevice_MembersInjector implements MembersInjector<FragmentRegDevice> {
  private final Provider<RegDeviceViewModel> modelProvider;

  public FragmentRegDevice_MembersInjector(Provider<RegDeviceViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FragmentRegDevice> create(
      Provider<RegDeviceViewModel> modelProvider) {
    return new FragmentRegDevice_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FragmentRegDevice instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * A static entry point that skips the provider, so a caller can place a specific view model
   * directly. The argument is assigned without any checks.
   */
  public static void injectModel(FragmentRegDevice instance, RegDeviceViewModel model) {
    instance.model = model;
  }
}
