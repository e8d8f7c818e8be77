/*
 * Supplies GetActiveAccountUseCase objects to Dagger by querying the stored AccountManager
 * provider on each get() and handing the result to newInstance.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;

public final class GetActiveAccountUseCase_Factory implements Factory<GetActiveAccountUseCase> {
  private final Provider<AccountManager> managerProvider;

  public GetActiveAccountUseCase_Factory(Provider<AccountManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GetActiveAccountUseCase get() {
    // Nothing is cached here, so two get() calls yield two distinct use cases, which share one
    // manager only if the provider returns the same one.
    return newInstance(managerProvider.get());
  }

  public static GetActiveAccountUseCase_Factory create(Provider<AccountManager> managerProvider) {
    return new GetActiveAccountUseCase_Factory(managerProvider);
  }

  public static GetActiveAccountUseCase newInstance(AccountManager manager) {
    return new GetActiveAccountUseCase(manager);
  }
}
