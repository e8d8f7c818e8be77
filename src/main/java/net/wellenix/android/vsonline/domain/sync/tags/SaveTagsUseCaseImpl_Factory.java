/*
 * Builds SaveTagsUseCaseImpl objects for Dagger from a coroutine context and a RepositoryProvider
 * parameterised with RepositoryScope. The providers are kept in final fields and are read only in
 * get, which passes their current values to newInstance. newInstance can also be called directly
 * with values already in hand, which skips the providers.
 */
package net.wellenix.android.vsonline.domain.sync.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class SaveTagsUseCaseImpl_Factory implements Factory<SaveTagsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The value this provider yields is itself a RepositoryProvider, and it is passed to the use
   * case as is, without being asked for a repository here.
   */
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public SaveTagsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public SaveTagsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), repositoryScopeProvider.get());
  }

  public static SaveTagsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new SaveTagsUseCaseImpl_Factory(coroutineContextProvider, repositoryScopeProvider);
  }

  public static SaveTagsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScope) {
    return new SaveTagsUseCaseImpl(coroutineContext, repositoryScope);
  }
}
