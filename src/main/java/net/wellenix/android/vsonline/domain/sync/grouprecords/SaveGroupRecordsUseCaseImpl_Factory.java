/*
 * Supplies SaveGroupRecordsUseCaseImpl objects from a coroutine-context provider and a provider of
 * a RepositoryProvider scoped to RepositoryScope. get() asks each provider once and forwards the
 * results to newInstance, which calls the constructor directly. The static create and the public
 * constructor are interchangeable ways to build the factory.
 */
package net.wellenix.android.vsonline.domain.sync.grouprecords;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

@SuppressWarnings("unchecked")
public final class SaveGroupRecordsUseCaseImpl_Factory implements Factory<SaveGroupRecordsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Holds a provider of a provider. get() only unwraps the outer javax layer, so the use case
   * receives the RepositoryProvider object as is, not a RepositoryScope.
   */
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public SaveGroupRecordsUseCaseImpl_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public SaveGroupRecordsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), repositoryScopeProvider.get());
  }

  public static SaveGroupRecordsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new SaveGroupRecordsUseCaseImpl_Factory(coroutineContextProvider, repositoryScopeProvider);
  }

  public static SaveGroupRecordsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new SaveGroupRecordsUseCaseImpl(coroutineContext, repositoryScopeProvider);
  }
}
