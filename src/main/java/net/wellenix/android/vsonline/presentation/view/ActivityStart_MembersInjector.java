/*
 * Fills the dependenciesStore and model fields of an ActivityStart. Providers are only stored at
 * construction. injectMembers calls each provider's get() once per run, the map first, and passes
 * each value to a static inject method that assigns the field with no check.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.presentation.viewmodel.StartViewModel;

public final class ActivityStart_MembersInjector implements MembersInjector<ActivityStart> {
  private final Provider<Map<Class<? extends ApiDependencies>,ApiDependencies>> dependenciesStoreProvider;

  private final Provider<StartViewModel> modelProvider;

  public ActivityStart_MembersInjector(
      Provider<Map<Class<? extends ApiDependencies>,ApiDependencies>> dependenciesStoreProvider,
      Provider<StartViewModel> modelProvider) {
    this.dependenciesStoreProvider = dependenciesStoreProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Does the same as the constructor. The two providers have different generic types, so passing
   * them in swapped order fails to compile.
   */
  public static MembersInjector<ActivityStart> create(
      Provider<Map<Class<? extends ApiDependencies>,ApiDependencies>> dependenciesStoreProvider,
      Provider<StartViewModel> modelProvider) {
    return new ActivityStart_MembersInjector(dependenciesStoreProvider, modelProvider);
  }

  @Override
  public void injectMembers(ActivityStart instance) {
    // Every injectMembers call runs get() on both providers again, so injecting the same activity
    // twice overwrites both fields.
    injectDependenciesStore(instance, dependenciesStoreProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectDependenciesStore(
      ActivityStart instance,
      Map<Class<? extends ApiDependencies>,ApiDependencies> dependenciesStore) {
    instance.dependenciesStore = dependenciesStore;
  }

  public static void injectModel(ActivityStart instance, StartViewModel model) {
    instance.model = model;
  }
}
