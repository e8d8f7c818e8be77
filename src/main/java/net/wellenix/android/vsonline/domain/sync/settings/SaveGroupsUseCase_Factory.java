/*
 * Supplies SaveGroupsUseCase objects. Unlike the settings save factories beside it, its second
 * dependency is a RepositoryProvider of RepositoryScope rather than of a storage type. Each get()
 * resolves the coroutine context and that provider, in that order, and builds the use case through
 * newInstance.
 */
package net.wellenix.android.vsonline.domain.sync.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class SaveGroupsUseCase_Factory implements Factory<SaveGroupsUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public SaveGroupsUseCase_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public SaveGroupsUseCase get() {
    return newInstance(coroutineContextProvider.get(), repositoryScopeProvider.get());
  }

  public static SaveGroupsUseCase_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new SaveGroupsUseCase_Factory(coroutineContextProvider, repositoryScopeProvider);
  }

  /**
   * Takes already-resolved values and calls the constructor directly, performing no provider
   * lookups and no checks on its arguments.
   */
  public static SaveGroupsUseCase newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScope) {
    return new SaveGroupsUseCase(coroutineContext, repositoryScope);
  }
}
