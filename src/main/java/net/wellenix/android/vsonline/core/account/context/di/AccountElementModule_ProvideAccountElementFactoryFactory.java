/*
 * Dagger factory that asks AccountElementModule for an element factory built from the
 * AccountManager. The account component wraps it in DoubleCheck, so the module method runs once
 * per component.
 */
package net.wellenix.android.vsonline.core.account.context.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.account.context.AccountContextElement;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;

/**
 * Supplies the per-account element factory that looks the owner up through the account manager.
 */
public final class AccountElementModule_ProvideAccountElementFactoryFactory implements Factory<AccountContextElement.Factory<String, AccountContextElement>> {
  private final Provider<AccountManager> accountManagerProvider;

  public AccountElementModule_ProvideAccountElementFactoryFactory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountContextElement.Factory<String, AccountContextElement> get() {
    // The AccountManager is read from the component's dependencies on each call. A null from the
    // dependencies or from the module method ends in NullPointerException.
    return provideAccountElementFactory(accountManagerProvider.get());
  }

  public static AccountElementModule_ProvideAccountElementFactoryFactory create(Provider<AccountManager> accountManagerProvider) {
    return new AccountElementModule_ProvideAccountElementFactoryFactory(accountManagerProvider);
  }

  public static AccountContextElement.Factory<String, AccountContextElement> provideAccountElementFactory(AccountManager accountManager) {
    return Preconditions.checkNotNullFromProvides(AccountElementModule.provideAccountElementFactory(accountManager));
  }
}
