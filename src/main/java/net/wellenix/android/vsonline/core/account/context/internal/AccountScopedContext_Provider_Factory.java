/*
 * Supplies AccountScopedContext.Provider instances by combining an AccountManager with a factory
 * that turns a String key into an AccountContext. get() resolves both dependencies and passes them
 * to newInstance, which calls the Provider constructor. create() wraps the two providers without
 * resolving either, so nothing is looked up until get() is called.
 */
package net.wellenix.android.vsonline.core.account.context.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.core.account.context.AccountContextElement;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;

public final class AccountScopedContext_Provider_Factory implements Factory<AccountScopedContext.Provider> {
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * This factory produces AccountContext, unlike the AccountContextElement factory that the user
   * settings module provides.
   */
  private final Provider<AccountContextElement.Factory<String, AccountContext>> contextFactoryProvider;

  public AccountScopedContext_Provider_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AccountContextElement.Factory<String, AccountContext>> contextFactoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.contextFactoryProvider = contextFactoryProvider;
  }

  @Override
  public AccountScopedContext.Provider get() {
    // The account manager is resolved before the context factory, both on every call, and each
    // call yields a new Provider.
    return newInstance(accountManagerProvider.get(), contextFactoryProvider.get());
  }

  public static AccountScopedContext_Provider_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<AccountContextElement.Factory<String, AccountContext>> contextFactoryProvider) {
    return new AccountScopedContext_Provider_Factory(accountManagerProvider, contextFactoryProvider);
  }

  public static AccountScopedContext.Provider newInstance(AccountManager accountManager,
      AccountContextElement.Factory<String, AccountContext> contextFactory) {
    return new AccountScopedContext.Provider(accountManager, contextFactory);
  }
}
