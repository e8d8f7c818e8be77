/*
 * Sets App's dependenciesStore field, a map from ApiDependencies classes to instances, from one
 * Dagger provider. The provider is queried on each injectMembers call, and the map it returns is
 * assigned by reference with no copy.
 */
package net.wellenix.android.vsonline.presentation.platform;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.ApiDependencies;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Map<Class<? extends ApiDependencies>, ApiDependencies>> dependenciesStoreProvider;

  public App_MembersInjector(
      Provider<Map<Class<? extends ApiDependencies>, ApiDependencies>> dependenciesStoreProvider) {
    this.dependenciesStoreProvider = dependenciesStoreProvider;
  }

  public static MembersInjector<App> create(
      Provider<Map<Class<? extends ApiDependencies>, ApiDependencies>> dependenciesStoreProvider) {
    return new App_MembersInjector(dependenciesStoreProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectDependenciesStore(instance, dependenciesStoreProvider.get());
  }

  /**
   * Keys are Class objects, so a lookup matches only the exact class used as a key; a subclass of
   * a stored key finds nothing.
   */
  public static void injectDependenciesStore(App instance,
      Map<Class<? extends ApiDependencies>, ApiDependencies> dependenciesStore) {
    instance.dependenciesStore = dependenciesStore;
  }
}
