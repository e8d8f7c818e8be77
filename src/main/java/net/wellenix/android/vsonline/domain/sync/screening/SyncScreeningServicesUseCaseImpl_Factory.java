/*
 * Builds SyncScreeningServicesUseCaseImpl objects for dependency injection. The constructor only
 * stores two providers. Each get() call resolves both providers, the coroutine context first, and
 * hands the values to newInstance, which calls the target constructor.
 */
package net.wellenix.android.vsonline.domain.sync.screening;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase;

public final class SyncScreeningServicesUseCaseImpl_Factory implements Factory<SyncScreeningServicesUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetAccountSettingsUseCase> getAccountSettingsProvider;

  public SyncScreeningServicesUseCaseImpl_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getAccountSettingsProvider = getAccountSettingsProvider;
  }

  @Override
  public SyncScreeningServicesUseCaseImpl get() {
    // Both providers are asked again on every call, and new creates a fresh object each time, so
    // any sharing of the context or the settings use case depends on how those providers are
    // bound.
    return newInstance(coroutineContextProvider.get(), getAccountSettingsProvider.get());
  }

  public static SyncScreeningServicesUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsProvider) {
    return new SyncScreeningServicesUseCaseImpl_Factory(coroutineContextProvider, getAccountSettingsProvider);
  }

  public static SyncScreeningServicesUseCaseImpl newInstance(CoroutineContext coroutineContext,
      GetAccountSettingsUseCase getAccountSettingsUseCase) {
    return new SyncScreeningServicesUseCaseImpl(coroutineContext, getAccountSettingsUseCase);
  }
}
