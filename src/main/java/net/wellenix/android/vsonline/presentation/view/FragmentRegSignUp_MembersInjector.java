/*
 * Sets the model field of a FragmentRegSignUp to a RegSignUpViewModel under Dagger's
 * MembersInjector contract, drawing it from the provider passed to create or the constructor.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.RegSignUpViewModel;

public final class FragmentRegSignUp_MembersInjector implements MembersInjector<FragmentRegSignUp> {
  private final Provider<RegSignUpViewModel> modelProvider;

  public FragmentRegSignUp_MembersInjector(Provider<RegSignUpViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FragmentRegSignUp> create(
      Provider<RegSignUpViewModel> modelProvider) {
    return new FragmentRegSignUp_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FragmentRegSignUp instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. A null argument is stored
   * unchanged.
   */
  public static void injectModel(FragmentRegSignUp instance, RegSignUpViewModel model) {
    instance.model = model;
  }
}
