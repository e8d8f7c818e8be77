/*
 * Builds ActivateAccountUseCase objects for the Dagger object graph. The constructor stores three
 * providers, and each get() asks every provider for a value and passes the three results to
 * newInstance, which calls the use-case constructor. create is the static way to wrap the
 * providers, and newInstance lets a caller that already holds the dependencies skip the providers.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;

public final class ActivateAccountUseCase_Factory implements Factory<ActivateAccountUseCase> {
  private final Provider<AccountManager> managerProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<ToggleLocationServiceUseCase> toggleLocationServiceProvider;

  public ActivateAccountUseCase_Factory(Provider<AccountManager> managerProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<ToggleLocationServiceUseCase> toggleLocationServiceProvider) {
    this.managerProvider = managerProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.toggleLocationServiceProvider = toggleLocationServiceProvider;
  }

  @Override
  public ActivateAccountUseCase get() {
    // Java evaluates arguments left to right, so the account manager is fetched first and the
    // location toggle last. Whether a fetched dependency is shared or fresh depends on its
    // provider, but the use case is a new object on every call.
    return newInstance(managerProvider.get(), cloudWatchDogProvider.get(), toggleLocationServiceProvider.get());
  }

  public static ActivateAccountUseCase_Factory create(Provider<AccountManager> managerProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<ToggleLocationServiceUseCase> toggleLocationServiceProvider) {
    return new ActivateAccountUseCase_Factory(managerProvider, cloudWatchDogProvider, toggleLocationServiceProvider);
  }

  public static ActivateAccountUseCase newInstance(AccountManager manager,
      CloudWatchDog cloudWatchDog, ToggleLocationServiceUseCase toggleLocationService) {
    return new ActivateAccountUseCase(manager, cloudWatchDog, toggleLocationService);
  }
}
