/*
 * Produces LoadCacheVersionsUseCaseImpl for Dagger from a coroutine context, a ReferenceService
 * and a GetAccountSettingsUseCase. The factory keeps three providers and resolves them in that
 * order inside get, then hands the results to newInstance, which only calls the constructor.
 * Nothing is cached, so each get yields a fresh use case.
 */
package net.wellenix.android.vsonline.domain.sync.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase;

public final class LoadCacheVersionsUseCaseImpl_Factory implements Factory<LoadCacheVersionsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  /**
   * The account settings dependency is itself a use case. It is held as a provider, so it is
   * fetched each time a loader is constructed rather than when this factory is created.
   */
  private final Provider<GetAccountSettingsUseCase> getAccountSettingsProvider;

  public LoadCacheVersionsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.referenceServiceProvider = referenceServiceProvider;
    this.getAccountSettingsProvider = getAccountSettingsProvider;
  }

  @Override
  public LoadCacheVersionsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), referenceServiceProvider.get(), getAccountSettingsProvider.get());
  }

  public static LoadCacheVersionsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsProvider) {
    return new LoadCacheVersionsUseCaseImpl_Factory(coroutineContextProvider, referenceServiceProvider, getAccountSettingsProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case directly, without going
   * through providers.
   */
  public static LoadCacheVersionsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      ReferenceService referenceService, GetAccountSettingsUseCase getAccountSettings) {
    return new LoadCacheVersionsUseCaseImpl(coroutineContext, referenceService, getAccountSettings);
  }
}
