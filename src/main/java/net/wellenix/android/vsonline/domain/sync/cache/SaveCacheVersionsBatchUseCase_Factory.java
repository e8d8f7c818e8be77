/*
 * Builds SaveCacheVersionsBatchUseCase for Dagger from a coroutine context, a map from CacheKey to
 * save use cases, and a SyncWithCloud.State.ChangeHandler. Each map value takes
 * SaveCacheVersionsParams and returns a Result of Unit, so the batch object receives one saver per
 * cache key rather than a single saver. get resolves the context, then the whole map, then the
 * handler, and passes them to the constructor. Each call produces a new batch object.
 */
package net.wellenix.android.vsonline.domain.sync.cache;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey;
import net.wellenix.android.vsonline.domain.common.IUseCase;
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud;

public final class SaveCacheVersionsBatchUseCase_Factory implements Factory<SaveCacheVersionsBatchUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The map comes from a single provider call per get, so the batch sees the key set as it stands
   * at construction. An empty map is passed through unchanged, because this factory performs no
   * checks.
   */
  private final Provider<Map<CacheKey, IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>>> useCasesProvider;

  private final Provider<SyncWithCloud.State.ChangeHandler> syncWithCloudStateChangeHandlerProvider;

  public SaveCacheVersionsBatchUseCase_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<Map<CacheKey, IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>>> useCasesProvider,
      Provider<SyncWithCloud.State.ChangeHandler> syncWithCloudStateChangeHandlerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.useCasesProvider = useCasesProvider;
    this.syncWithCloudStateChangeHandlerProvider = syncWithCloudStateChangeHandlerProvider;
  }

  @Override
  public SaveCacheVersionsBatchUseCase get() {
    return newInstance(coroutineContextProvider.get(), useCasesProvider.get(), syncWithCloudStateChangeHandlerProvider.get());
  }

  public static SaveCacheVersionsBatchUseCase_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<Map<CacheKey, IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>>> useCasesProvider,
      Provider<SyncWithCloud.State.ChangeHandler> syncWithCloudStateChangeHandlerProvider) {
    return new SaveCacheVersionsBatchUseCase_Factory(coroutineContextProvider, useCasesProvider, syncWithCloudStateChangeHandlerProvider);
  }

  public static SaveCacheVersionsBatchUseCase newInstance(CoroutineContext coroutineContext,
      Map<CacheKey, IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>> useCases,
      SyncWithCloud.State.ChangeHandler syncWithCloudStateChangeHandler) {
    return new SaveCacheVersionsBatchUseCase(coroutineContext, useCases, syncWithCloudStateChangeHandler);
  }
}
