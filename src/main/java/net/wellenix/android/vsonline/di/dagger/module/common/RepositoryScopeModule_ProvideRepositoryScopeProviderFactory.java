/*
 * Supplies a RepositoryProvider<RepositoryScope>, which RepositoryScopeModule assembles from an
 * AccountManager and a function that maps a String to a RepositoryScope. get() reads both
 * providers and forwards to the static provide method, which returns the module's result unless it
 * is null.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class RepositoryScopeModule_ProvideRepositoryScopeProviderFactory implements Factory<RepositoryProvider<RepositoryScope>> {
  private final RepositoryScopeModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Has the same Function1<String, RepositoryScope> type that the account repository scope
   * provision yields. Which binding is plugged in is set by whoever calls create or the
   * constructor.
   */
  private final Provider<Function1<String, RepositoryScope>> scopeFactoryProvider;

  public RepositoryScopeModule_ProvideRepositoryScopeProviderFactory(RepositoryScopeModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, RepositoryScope>> scopeFactoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.scopeFactoryProvider = scopeFactoryProvider;
  }

  @Override
  public RepositoryProvider<RepositoryScope> get() {
    // The account manager is resolved before the scope factory, and neither is cached between
    // calls.
    return provideRepositoryScopeProvider(module, accountManagerProvider.get(), scopeFactoryProvider.get());
  }

  public static RepositoryScopeModule_ProvideRepositoryScopeProviderFactory create(
      RepositoryScopeModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, RepositoryScope>> scopeFactoryProvider) {
    return new RepositoryScopeModule_ProvideRepositoryScopeProviderFactory(module, accountManagerProvider, scopeFactoryProvider);
  }

  public static RepositoryProvider<RepositoryScope> provideRepositoryScopeProvider(
      RepositoryScopeModule instance, AccountManager accountManager,
      Function1<String, RepositoryScope> scopeFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryScopeProvider(accountManager, scopeFactory));
  }
}
