/*
 * Dagger factory for the AccountContextElement.Factory that maps a login name to its
 * AccountContext. AccountContextModule.provideAccountContextFactory builds it from the
 * subcomponent factory. Each get() resolves the subcomponent factory and calls the module method
 * again.
 */
package net.wellenix.android.vsonline.core.account.context.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.core.account.context.AccountContextElement;

/**
 * Supplies the factory that builds one account scoped subcomponent per login.
 */
public final class AccountContextModule_ProvideAccountContextFactoryFactory implements Factory<AccountContextElement.Factory<String, AccountContext>> {
  private final Provider<AccountScopedContextComponent.Factory> scopedContextFactoryProvider;

  public AccountContextModule_ProvideAccountContextFactoryFactory(Provider<AccountScopedContextComponent.Factory> scopedContextFactoryProvider) {
    this.scopedContextFactoryProvider = scopedContextFactoryProvider;
  }

  @Override
  public AccountContextElement.Factory<String, AccountContext> get() {
    // In DaggerAccountContextComponent this factory is not cached. It is read when the
    // AccountScopedContext.Provider is built, and that Provider is held by DoubleCheck.
    return provideAccountContextFactory(scopedContextFactoryProvider.get());
  }

  public static AccountContextModule_ProvideAccountContextFactoryFactory create(Provider<AccountScopedContextComponent.Factory> scopedContextFactoryProvider) {
    return new AccountContextModule_ProvideAccountContextFactoryFactory(scopedContextFactoryProvider);
  }

  public static AccountContextElement.Factory<String, AccountContext> provideAccountContextFactory(AccountScopedContextComponent.Factory scopedContextFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null factory never reaches the Provider.
    return Preconditions.checkNotNullFromProvides(AccountContextModule.provideAccountContextFactory(scopedContextFactory));
  }
}
