/*
 * Builds LoadTagsUseCaseImpl objects for Dagger from two providers, one for a coroutine context
 * and one for a ReferenceService. The constructor and create only store the providers, and nothing
 * is resolved until get runs. get asks each provider for a value and hands both to newInstance,
 * which is the one place that calls the use case constructor.
 */
package net.wellenix.android.vsonline.domain.sync.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;

public final class LoadTagsUseCaseImpl_Factory implements Factory<LoadTagsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  public LoadTagsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.referenceServiceProvider = referenceServiceProvider;
  }

  /**
   * Queries both providers on every call, context first, so each call builds a new use case from
   * whatever the providers return at that moment.
   */
  @Override
  public LoadTagsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), referenceServiceProvider.get());
  }

  public static LoadTagsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    return new LoadTagsUseCaseImpl_Factory(coroutineContextProvider, referenceServiceProvider);
  }

  public static LoadTagsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      ReferenceService referenceService) {
    return new LoadTagsUseCaseImpl(coroutineContext, referenceService);
  }
}
