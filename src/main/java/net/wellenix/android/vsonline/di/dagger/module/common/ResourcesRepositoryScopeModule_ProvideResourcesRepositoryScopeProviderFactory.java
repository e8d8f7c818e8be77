/*
 * Supplies a RepositoryProvider<ResourcesRepositoryScope> from ResourcesRepositoryScopeModule,
 * combining an AccountManager with a function that maps a String to a ResourcesRepositoryScope.
 * The flow mirrors the general repository scope provider: get() resolves both providers and calls
 * the static provide method, which rejects a null module result.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.resources.repository.ResourcesRepositoryScope;

public final class ResourcesRepositoryScopeModule_ProvideResourcesRepositoryScopeProviderFactory implements Factory<RepositoryProvider<ResourcesRepositoryScope>> {
  private final ResourcesRepositoryScopeModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Takes the same Function1<String, ResourcesRepositoryScope> type that
   * ResourcesRepositoryScopeModule's account scope provision returns, so that function can feed
   * this one.
   */
  private final Provider<Function1<String, ResourcesRepositoryScope>> scopeFactoryProvider;

  public ResourcesRepositoryScopeModule_ProvideResourcesRepositoryScopeProviderFactory(
      ResourcesRepositoryScopeModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, ResourcesRepositoryScope>> scopeFactoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.scopeFactoryProvider = scopeFactoryProvider;
  }

  @Override
  public RepositoryProvider<ResourcesRepositoryScope> get() {
    // Dependencies are fetched in declaration order, AccountManager first, and fresh on every
    // call, since nothing here stores the result.
    return provideResourcesRepositoryScopeProvider(module, accountManagerProvider.get(), scopeFactoryProvider.get());
  }

  public static ResourcesRepositoryScopeModule_ProvideResourcesRepositoryScopeProviderFactory create(
      ResourcesRepositoryScopeModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, ResourcesRepositoryScope>> scopeFactoryProvider) {
    return new ResourcesRepositoryScopeModule_ProvideResourcesRepositoryScopeProviderFactory(module, accountManagerProvider, scopeFactoryProvider);
  }

  public static RepositoryProvider<ResourcesRepositoryScope> provideResourcesRepositoryScopeProvider(
      ResourcesRepositoryScopeModule instance, AccountManager accountManager,
      Function1<String, ResourcesRepositoryScope> scopeFactory) {
    // Throws NullPointerException on a null module result. Otherwise the provider is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesRepositoryScopeProvider(accountManager, scopeFactory));
  }
}
