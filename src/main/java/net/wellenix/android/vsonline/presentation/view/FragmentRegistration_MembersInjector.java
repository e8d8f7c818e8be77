/*
 * Fills two fields of a FragmentRegistration under Dagger's MembersInjector contract. One is a map
 * from ApiDependencies subtypes to ApiDependencies instances; the other is a
 * RegistrationViewModel. Each field has its own provider captured at construction. injectMembers
 * pulls from both providers and hands the values to static setters that write the fields directly.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.presentation.viewmodel.RegistrationViewModel;

public final class FragmentRegistration_MembersInjector implements MembersInjector<FragmentRegistration> {
  private final Provider<Map<Class<? extends ApiDependencies>, ApiDependencies>> dependenciesStoreProvider;

  private final Provider<RegistrationViewModel> modelProvider;

  public FragmentRegistration_MembersInjector(
      Provider<Map<Class<? extends ApiDependencies>, ApiDependencies>> dependenciesStoreProvider,
      Provider<RegistrationViewModel> modelProvider) {
    this.dependenciesStoreProvider = dependenciesStoreProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FragmentRegistration> create(
      Provider<Map<Class<? extends ApiDependencies>, ApiDependencies>> dependenciesStoreProvider,
      Provider<RegistrationViewModel> modelProvider) {
    return new FragmentRegistration_MembersInjector(dependenciesStoreProvider, modelProvider);
  }

  @Override
  public void injectMembers(FragmentRegistration instance) {
    // The dependencies map is assigned before the model, and both providers are queried on every
    // call.
    injectDependenciesStore(instance, dependenciesStoreProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * The map is stored as the provider returns it. Nothing here copies it, checks its keys or
   * guards against null.
   */
  public static void injectDependenciesStore(FragmentRegistration instance,
      Map<Class<? extends ApiDependencies>, ApiDependencies> dependenciesStore) {
    instance.dependenciesStore = dependenciesStore;
  }

  public static void injectModel(FragmentRegistration instance, RegistrationViewModel model) {
    instance.model = model;
  }
}
