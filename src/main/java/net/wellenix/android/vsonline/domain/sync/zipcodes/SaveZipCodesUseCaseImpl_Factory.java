/*
 * Builds SaveZipCodesUseCaseImpl objects for Dagger from a coroutine context and a
 * RepositoryProvider typed by RepositoryScope. The two providers are stored once in final fields.
 * get reads both, context first because Java evaluates arguments left to right, and hands the
 * values to newInstance. newInstance is public, so the use case can also be built directly from
 * values that are already resolved.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class SaveZipCodesUseCaseImpl_Factory implements Factory<SaveZipCodesUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public SaveZipCodesUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public SaveZipCodesUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), repositoryScopeProvider.get());
  }

  /**
   * Only wraps the providers; none of them is asked for a value until get runs.
   */
  public static SaveZipCodesUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new SaveZipCodesUseCaseImpl_Factory(coroutineContextProvider, repositoryScopeProvider);
  }

  public static SaveZipCodesUseCaseImpl newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScope) {
    return new SaveZipCodesUseCaseImpl(coroutineContext, repositoryScope);
  }
}
