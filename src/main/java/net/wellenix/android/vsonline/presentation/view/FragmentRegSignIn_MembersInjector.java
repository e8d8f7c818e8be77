/*
 * Sets the model field of a FragmentRegSignIn to a RegSignInViewModel under Dagger's
 * MembersInjector contract, drawing it from the provider held since construction.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.RegSignInViewModel;

public final class FragmentRegSignIn_MembersInjector implements MembersInjector<FragmentRegSignIn> {
  private final Provider<RegSignInViewModel> modelProvider;

  public FragmentRegSignIn_MembersInjector(Provider<RegSignInViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FragmentRegSignIn> create(
      Provider<RegSignInViewModel> modelProvider) {
    return new FragmentRegSignIn_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FragmentRegSignIn instance) {
    // A fresh get() happens on each call, and the injector keeps no copy of the value it assigned.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(FragmentRegSignIn instance, RegSignInViewModel model) {
    instance.model = model;
  }
}
