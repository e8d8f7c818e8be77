/*
 * Builds LoadZipCodesUseCaseImpl objects for Dagger from a coroutine context provider and a
 * ReferenceService provider. Neither the constructor nor create touches the providers. get
 * resolves both and forwards them to newInstance, the only place that calls the constructor, so
 * each call to get yields a new use case.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;

public final class LoadZipCodesUseCaseImpl_Factory implements Factory<LoadZipCodesUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  /**
   * No null check is made here, so a null provider fails with a NullPointerException only when get
   * is first called.
   */
  public LoadZipCodesUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.referenceServiceProvider = referenceServiceProvider;
  }

  @Override
  public LoadZipCodesUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), referenceServiceProvider.get());
  }

  public static LoadZipCodesUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    return new LoadZipCodesUseCaseImpl_Factory(coroutineContextProvider, referenceServiceProvider);
  }

  public static LoadZipCodesUseCaseImpl newInstance(CoroutineContext coroutineContext,
      ReferenceService referenceService) {
    return new LoadZipCodesUseCaseImpl(coroutineContext, referenceService);
  }
}
