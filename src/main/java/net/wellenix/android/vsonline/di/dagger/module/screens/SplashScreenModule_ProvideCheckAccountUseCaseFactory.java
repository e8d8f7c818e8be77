/*
 * Creates the CheckAccountUseCase from an AccountManager, a CloudWatchDog, the location-service
 * toggle use case and a general UseCase held as accountMigrationProvider. get() resolves all four
 * providers and forwards them to the SplashScreenModule instance's provideCheckAccountUseCase. The
 * result passes a non-null check before it is returned. The splash view model factory's
 * checkAccountProvider asks for this same CheckAccountUseCase type.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.accounts.usecase.CheckAccountUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.common.UseCase;

public final class SplashScreenModule_ProvideCheckAccountUseCaseFactory implements Factory<CheckAccountUseCase> {
  /**
   * Instance whose non-static provideCheckAccountUseCase is called.
   */
  private final SplashScreenModule module;

  private final Provider<AccountManager> managerProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<ToggleLocationServiceUseCase> toggleLocationServiceProvider;

  /**
   * Declared with the general UseCase type rather than a specific use case class; it is passed
   * last, as accountMigrationUseCase.
   */
  private final Provider<UseCase> accountMigrationProvider;

  public SplashScreenModule_ProvideCheckAccountUseCaseFactory(SplashScreenModule module,
      Provider<AccountManager> managerProvider, Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<ToggleLocationServiceUseCase> toggleLocationServiceProvider,
      Provider<UseCase> accountMigrationProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.toggleLocationServiceProvider = toggleLocationServiceProvider;
    this.accountMigrationProvider = accountMigrationProvider;
  }

  @Override
  public CheckAccountUseCase get() {
    // Each call resolves a fresh set of the four dependencies; nothing is cached here.
    return provideCheckAccountUseCase(module, managerProvider.get(), cloudWatchDogProvider.get(), toggleLocationServiceProvider.get(), accountMigrationProvider.get());
  }

  public static SplashScreenModule_ProvideCheckAccountUseCaseFactory create(
      SplashScreenModule module, Provider<AccountManager> managerProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<ToggleLocationServiceUseCase> toggleLocationServiceProvider,
      Provider<UseCase> accountMigrationProvider) {
    return new SplashScreenModule_ProvideCheckAccountUseCaseFactory(module, managerProvider, cloudWatchDogProvider, toggleLocationServiceProvider, accountMigrationProvider);
  }

  public static CheckAccountUseCase provideCheckAccountUseCase(SplashScreenModule instance,
      AccountManager manager, CloudWatchDog cloudWatchDog,
      ToggleLocationServiceUseCase toggleLocationServiceUseCase, UseCase accountMigrationUseCase) {
    // Throws when the module method returns null, so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAccountUseCase(manager, cloudWatchDog, toggleLocationServiceUseCase, accountMigrationUseCase));
  }
}
