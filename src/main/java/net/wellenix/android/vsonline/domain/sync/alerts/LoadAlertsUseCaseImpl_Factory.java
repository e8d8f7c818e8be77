/*
 * Builds LoadAlertsUseCaseImpl objects for Dagger from two providers: one for a coroutine context
 * and one for a ReferenceService. A component calls create once to wrap the providers, then calls
 * get whenever it needs an instance. newInstance lets code that already holds both dependencies
 * skip the providers.
 */
package net.wellenix.android.vsonline.domain.sync.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;

public final class LoadAlertsUseCaseImpl_Factory implements Factory<LoadAlertsUseCaseImpl> {
  /**
   * Kept as a provider rather than a resolved value, so the context is asked for at each get call
   * and not fixed when the factory is built.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  public LoadAlertsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.referenceServiceProvider = referenceServiceProvider;
  }

  @Override
  public LoadAlertsUseCaseImpl get() {
    // Arguments are evaluated left to right, so the context provider is asked before the service
    // provider, and every call constructs a new use case.
    return newInstance(coroutineContextProvider.get(), referenceServiceProvider.get());
  }

  public static LoadAlertsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    return new LoadAlertsUseCaseImpl_Factory(coroutineContextProvider, referenceServiceProvider);
  }

  public static LoadAlertsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      ReferenceService referenceService) {
    return new LoadAlertsUseCaseImpl(coroutineContext, referenceService);
  }
}
