/*
 * Dagger factory for the element collection of a single account. It combines the login name bound
 * in the subcomponent with the set of element factories from the parent component, and lets
 * AccountScopedContextModule build the collection. No scope is applied here, so each get() builds
 * a new collection. The subcomponent reads it only through its cached AccountScopedContext, which
 * keeps that to once per login.
 */
package net.wellenix.android.vsonline.core.account.context.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Collection;
import java.util.Set;
import net.wellenix.android.vsonline.core.account.context.AccountContextElement;

/**
 * Builds the elements of one account context, one per registered element factory.
 */
public final class AccountScopedContextModule_ProvideAccountScopedContextElementsFactory implements Factory<Collection<AccountContextElement>> {
  private final Provider<String> nameProvider;

  private final Provider<Set<AccountContextElement.Factory<String, AccountContextElement>>> factoriesProvider;

  public AccountScopedContextModule_ProvideAccountScopedContextElementsFactory(Provider<String> nameProvider, Provider<Set<AccountContextElement.Factory<String, AccountContextElement>>> factoriesProvider) {
    this.nameProvider = nameProvider;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public Collection<AccountContextElement> get() {
    // The name comes first and the factories second, matching the module method's parameters. The
    // factory set is rebuilt by the parent's SetFactory each time it is requested.
    return provideAccountScopedContextElements(nameProvider.get(), factoriesProvider.get());
  }

  public static AccountScopedContextModule_ProvideAccountScopedContextElementsFactory create(Provider<String> nameProvider, Provider<Set<AccountContextElement.Factory<String, AccountContextElement>>> factoriesProvider) {
    return new AccountScopedContextModule_ProvideAccountScopedContextElementsFactory(nameProvider, factoriesProvider);
  }

  public static Collection<AccountContextElement> provideAccountScopedContextElements(String name, Set<AccountContextElement.Factory<String, AccountContextElement>> factories) {
    // A null collection from the module is rejected with NullPointerException. An empty collection
    // passes.
    return Preconditions.checkNotNullFromProvides(AccountScopedContextModule.provideAccountScopedContextElements(name, factories));
  }
}
