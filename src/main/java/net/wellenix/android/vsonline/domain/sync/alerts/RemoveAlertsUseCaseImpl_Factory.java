/*
 * Supplies RemoveAlertsUseCaseImpl objects to Dagger by pairing a coroutine context with a
 * RepositoryProvider over RepositoryScope. The factory holds only providers. Each time get runs,
 * it pulls the dependencies, context first and then the repository provider. newInstance does the
 * same construction from values already in hand.
 */
package net.wellenix.android.vsonline.domain.sync.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class RemoveAlertsUseCaseImpl_Factory implements Factory<RemoveAlertsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * This provider yields the RepositoryProvider itself, not a repository, so the use case receives
   * the scoped lookup object and no repository is opened here.
   */
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public RemoveAlertsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public RemoveAlertsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), repositoryScopeProvider.get());
  }

  public static RemoveAlertsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new RemoveAlertsUseCaseImpl_Factory(coroutineContextProvider, repositoryScopeProvider);
  }

  public static RemoveAlertsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScope) {
    return new RemoveAlertsUseCaseImpl(coroutineContext, repositoryScope);
  }
}
