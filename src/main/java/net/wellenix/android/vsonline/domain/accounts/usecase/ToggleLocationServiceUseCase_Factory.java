/*
 * Builds ToggleLocationServiceUseCase objects for Dagger. It holds a provider of the location
 * service and a provider of a RepositoryProvider for user settings storage. get() resolves both in
 * that order and passes them to newInstance, which calls the constructor. The activate factory
 * depends on this use case, so changing this constructor's signature also affects that wiring.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.location.LocationService;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;

public final class ToggleLocationServiceUseCase_Factory implements Factory<ToggleLocationServiceUseCase> {
  private final Provider<LocationService> locationServiceProvider;

  /**
   * This provider yields a RepositoryProvider wrapper that is passed on as is, so the use case
   * receives the wrapper and not a UserSettingsStorage.
   */
  private final Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;

  public ToggleLocationServiceUseCase_Factory(
      Provider<LocationService> locationServiceProvider,
      Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.userSettingsStorageProvider = userSettingsStorageProvider;
  }

  @Override
  public ToggleLocationServiceUseCase get() {
    // A new use case is created on each call, while the service and wrapper it receives depend on
    // their providers' scopes.
    return newInstance(locationServiceProvider.get(), userSettingsStorageProvider.get());
  }

  public static ToggleLocationServiceUseCase_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider) {
    return new ToggleLocationServiceUseCase_Factory(locationServiceProvider, userSettingsStorageProvider);
  }

  public static ToggleLocationServiceUseCase newInstance(LocationService locationService,
      RepositoryProvider<UserSettingsStorage> userSettingsStorageProvider) {
    return new ToggleLocationServiceUseCase(locationService, userSettingsStorageProvider);
  }
}
