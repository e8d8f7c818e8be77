/*
 * Builds LoadGroupRecordsUseCaseImpl instances for Dagger's object graph from two providers, one
 * for a coroutine context and one for a ReferenceService. The providers are held unresolved until
 * get() is called. get() then pulls one value from each and hands both to newInstance, so every
 * get() call constructs a fresh use case.
 */
package net.wellenix.android.vsonline.domain.sync.grouprecords;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;

@SuppressWarnings("unchecked")
public final class LoadGroupRecordsUseCaseImpl_Factory implements Factory<LoadGroupRecordsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  public LoadGroupRecordsUseCaseImpl_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.referenceServiceProvider = referenceServiceProvider;
  }

  @Override
  public LoadGroupRecordsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), referenceServiceProvider.get());
  }

  public static LoadGroupRecordsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    return new LoadGroupRecordsUseCaseImpl_Factory(coroutineContextProvider, referenceServiceProvider);
  }

  public static LoadGroupRecordsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      ReferenceService referenceService) {
    return new LoadGroupRecordsUseCaseImpl(coroutineContext, referenceService);
  }
}
