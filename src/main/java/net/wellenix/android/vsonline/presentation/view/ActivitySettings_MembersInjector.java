/*
 * Fills the two dependency fields of an ActivitySettings. create or the constructor keeps the
 * providers, and each injectMembers call pulls one value from each of them. Each value is assigned
 * through the matching static method, which writes the field directly, so the field must stay
 * non-private and visible in this package.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsListViewModel;

public final class ActivitySettings_MembersInjector implements MembersInjector<ActivitySettings> {
  private final Provider<Map<Class<? extends ApiDependencies>,ApiDependencies>> dependenciesStoreProvider;

  private final Provider<SettingsListViewModel> modelProvider;

  public ActivitySettings_MembersInjector(
      Provider<Map<Class<? extends ApiDependencies>,ApiDependencies>> dependenciesStoreProvider,
      Provider<SettingsListViewModel> modelProvider) {
    this.dependenciesStoreProvider = dependenciesStoreProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ActivitySettings> create(
      Provider<Map<Class<? extends ApiDependencies>,ApiDependencies>> dependenciesStoreProvider,
      Provider<SettingsListViewModel> modelProvider) {
    return new ActivitySettings_MembersInjector(dependenciesStoreProvider, modelProvider);
  }

  @Override
  public void injectMembers(ActivitySettings instance) {
    // The map is assigned before the model. If the map provider throws, the model field is left
    // untouched.
    injectDependenciesStore(instance, dependenciesStoreProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectDependenciesStore(
      ActivitySettings instance,
      Map<Class<? extends ApiDependencies>,ApiDependencies> dependenciesStore) {
    // There is no null check, so whatever the provider returned, null included, is stored.
    instance.dependenciesStore = dependenciesStore;
  }

  public static void injectModel(ActivitySettings instance, SettingsListViewModel model) {
    instance.model = model;
  }
}
