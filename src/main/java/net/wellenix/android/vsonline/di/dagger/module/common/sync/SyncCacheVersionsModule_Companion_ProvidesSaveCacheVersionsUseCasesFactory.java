/*
 * Supplies a map from CacheKey to use cases that take SaveCacheVersionsParams and return a Result
 * of Unit. Each get() resolves three inputs in order: a map from CacheKey to
 * SyncWithCloud.UseCase, a CoroutineContext and a RepositoryProvider of AccountSettingsStorage. It
 * hands them to the static SyncCacheVersionsModule.Companion.providesSaveCacheVersionsUseCases,
 * which builds the returned map. No module instance or result is kept, so every get() calls the
 * companion method again. A null map causes a NullPointerException through Preconditions, while an
 * empty map is passed on as is.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey;
import net.wellenix.android.vsonline.domain.common.IUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud;
import net.wellenix.android.vsonline.domain.sync.cache.SaveCacheVersionsParams;

public final class SyncCacheVersionsModule_Companion_ProvidesSaveCacheVersionsUseCasesFactory implements Factory<Map<CacheKey, IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>>> {
  /**
   * Its keys share the CacheKey type of the returned map; the companion method decides how entries
   * carry over from one map to the other.
   */
  private final Provider<Map<CacheKey, SyncWithCloud.UseCase>> useCasesProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Provides a RepositoryProvider rather than an AccountSettingsStorage itself, and it is passed
   * unchanged to the companion method.
   */
  private final Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider;

  public SyncCacheVersionsModule_Companion_ProvidesSaveCacheVersionsUseCasesFactory(
      Provider<Map<CacheKey, SyncWithCloud.UseCase>> useCasesProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider) {
    this.useCasesProvider = useCasesProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.accountSettingsStorageProvider = accountSettingsStorageProvider;
  }

  @Override
  public Map<CacheKey, IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>> get() {
    return providesSaveCacheVersionsUseCases(useCasesProvider.get(), coroutineContextProvider.get(), accountSettingsStorageProvider.get());
  }

  public static SyncCacheVersionsModule_Companion_ProvidesSaveCacheVersionsUseCasesFactory create(
      Provider<Map<CacheKey, SyncWithCloud.UseCase>> useCasesProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider) {
    return new SyncCacheVersionsModule_Companion_ProvidesSaveCacheVersionsUseCasesFactory(useCasesProvider, coroutineContextProvider, accountSettingsStorageProvider);
  }

  public static Map<CacheKey, IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>> providesSaveCacheVersionsUseCases(
      Map<CacheKey, SyncWithCloud.UseCase> useCases, CoroutineContext coroutineContext,
      RepositoryProvider<AccountSettingsStorage> accountSettingsStorage) {
    return Preconditions.checkNotNullFromProvides(SyncCacheVersionsModule.Companion.providesSaveCacheVersionsUseCases(useCases, coroutineContext, accountSettingsStorage));
  }
}
