/*
 * Creates LogoutUseCase objects for Dagger from three stored providers: a cloud watchdog, an
 * account manager and a location service. get() resolves all three in that order and forwards them
 * to newInstance, which calls the constructor directly. create builds the factory from the
 * providers, while newInstance skips the providers when the caller already has the dependencies.
 * The constructor argument order, with the watchdog first, differs from the activate factory's
 * order, so a positional call has to match this signature.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.location.LocationService;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LocationService> locationServiceProvider;

  public LogoutUseCase_Factory(Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocationService> locationServiceProvider) {
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Each call resolves the providers again and builds a new use case, so no LogoutUseCase is
    // shared between calls.
    return newInstance(cloudWatchDogProvider.get(), accountManagerProvider.get(), locationServiceProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocationService> locationServiceProvider) {
    return new LogoutUseCase_Factory(cloudWatchDogProvider, accountManagerProvider, locationServiceProvider);
  }

  public static LogoutUseCase newInstance(CloudWatchDog cloudWatchDog,
      AccountManager accountManager, LocationService locationService) {
    return new LogoutUseCase(cloudWatchDog, accountManager, locationService);
  }
}
