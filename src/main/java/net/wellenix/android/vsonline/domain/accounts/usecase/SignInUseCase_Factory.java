/*
 * Provides SignInUseCase objects to Dagger. Each get() takes an AccountService from the stored
 * provider and builds a new use case around it through newInstance.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  public SignInUseCase_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public SignInUseCase get() {
    // A provider that fails to supply the service makes this call fail before any use case is
    // built.
    return newInstance(accountServiceProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<AccountService> accountServiceProvider) {
    return new SignInUseCase_Factory(accountServiceProvider);
  }

  public static SignInUseCase newInstance(AccountService accountService) {
    return new SignInUseCase(accountService);
  }
}
