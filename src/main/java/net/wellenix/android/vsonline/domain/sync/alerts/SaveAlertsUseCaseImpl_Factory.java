/*
 * Creates SaveAlertsUseCaseImpl objects for Dagger with the same shape as the removal factory: a
 * coroutine context plus a RepositoryProvider for RepositoryScope. create wraps the two providers
 * once. get resolves both and calls newInstance, so each request yields a separate use case built
 * from whatever the providers return at that moment.
 */
package net.wellenix.android.vsonline.domain.sync.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class SaveAlertsUseCaseImpl_Factory implements Factory<SaveAlertsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public SaveAlertsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  /**
   * Nothing is cached at this level, so any sharing of the use case has to come from how the
   * binding that uses this factory is scoped.
   */
  @Override
  public SaveAlertsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), repositoryScopeProvider.get());
  }

  public static SaveAlertsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new SaveAlertsUseCaseImpl_Factory(coroutineContextProvider, repositoryScopeProvider);
  }

  public static SaveAlertsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScope) {
    return new SaveAlertsUseCaseImpl(coroutineContext, repositoryScope);
  }
}
