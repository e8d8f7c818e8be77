/*
 * Supplies the use case that takes LoadCacheVersionsParams and yields a Result holding a map from
 * CacheKey to CacheVersion. Each get() resolves a CoroutineContext, a GetUserSettingsUseCase and a
 * second use case of this same type, in that order. It passes all three to the static
 * SyncCacheVersionsModule.Companion.provideLoadCacheVersionsUseCase, so no module instance is
 * held. The returned object has the same type as the one received through
 * loadCacheVersionsProvider, and the companion method decides how the two relate. A null result is
 * rejected with a NullPointerException.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion;
import net.wellenix.android.vsonline.domain.common.IUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.sync.cache.LoadCacheVersionsParams;

public final class SyncCacheVersionsModule_Companion_ProvideLoadCacheVersionsUseCaseFactory implements Factory<IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>>> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetUserSettingsUseCase> getUserSettingsProvider;

  /**
   * This provider has exactly the type this class returns. If it led back to this same factory,
   * get() would call itself without end, so it has to resolve a different binding of that type.
   */
  private final Provider<IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>>> loadCacheVersionsProvider;

  public SyncCacheVersionsModule_Companion_ProvideLoadCacheVersionsUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>>> loadCacheVersionsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getUserSettingsProvider = getUserSettingsProvider;
    this.loadCacheVersionsProvider = loadCacheVersionsProvider;
  }

  @Override
  public IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>> get() {
    // The Result's error type is a wildcard, so callers of this factory cannot rely on a
    // particular failure type.
    return provideLoadCacheVersionsUseCase(coroutineContextProvider.get(), getUserSettingsProvider.get(), loadCacheVersionsProvider.get());
  }

  public static SyncCacheVersionsModule_Companion_ProvideLoadCacheVersionsUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>>> loadCacheVersionsProvider) {
    return new SyncCacheVersionsModule_Companion_ProvideLoadCacheVersionsUseCaseFactory(coroutineContextProvider, getUserSettingsProvider, loadCacheVersionsProvider);
  }

  public static IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>> provideLoadCacheVersionsUseCase(
      CoroutineContext coroutineContext, GetUserSettingsUseCase getUserSettings,
      IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>> loadCacheVersions) {
    return Preconditions.checkNotNullFromProvides(SyncCacheVersionsModule.Companion.provideLoadCacheVersionsUseCase(coroutineContext, getUserSettings, loadCacheVersions));
  }
}
