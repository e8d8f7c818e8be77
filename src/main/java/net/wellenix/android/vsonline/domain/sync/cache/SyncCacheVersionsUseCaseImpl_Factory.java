/*
 * Creates SyncCacheVersionsUseCaseImpl for Dagger from four dependencies: a coroutine context, a
 * loader, a saver and a SyncWithCloud.State.ChangeHandler. The loader turns
 * LoadCacheVersionsParams into a Result holding a map from CacheKey to CacheVersion, and the saver
 * takes SaveCacheVersionsParams. Both collaborators are typed only by the IUseCase interface, so
 * whatever the component binds to those types is injected. get resolves the four providers in
 * argument order and calls newInstance, which simply invokes the constructor. As a result,
 * separate get calls share nothing beyond what the providers themselves return.
 */
package net.wellenix.android.vsonline.domain.sync.cache;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion;
import net.wellenix.android.vsonline.domain.common.IUseCase;
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud;

public final class SyncCacheVersionsUseCaseImpl_Factory implements Factory<SyncCacheVersionsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The loader's result is keyed by CacheKey, the same key type used for the per-key savers of the
   * batch factory, and its error type is left open by the wildcard.
   */
  private final Provider<IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>>> loadCacheVersionsProvider;

  private final Provider<IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>> saveCacheVersionsProvider;

  /**
   * The batch factory also receives this ChangeHandler type. Whether both get one shared handler
   * depends on how the component scopes that binding.
   */
  private final Provider<SyncWithCloud.State.ChangeHandler> syncWithCloudStateChangeHandlerProvider;

  public SyncCacheVersionsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>>> loadCacheVersionsProvider,
      Provider<IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>> saveCacheVersionsProvider,
      Provider<SyncWithCloud.State.ChangeHandler> syncWithCloudStateChangeHandlerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.loadCacheVersionsProvider = loadCacheVersionsProvider;
    this.saveCacheVersionsProvider = saveCacheVersionsProvider;
    this.syncWithCloudStateChangeHandlerProvider = syncWithCloudStateChangeHandlerProvider;
  }

  @Override
  public SyncCacheVersionsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), loadCacheVersionsProvider.get(), saveCacheVersionsProvider.get(), syncWithCloudStateChangeHandlerProvider.get());
  }

  public static SyncCacheVersionsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>>> loadCacheVersionsProvider,
      Provider<IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>> saveCacheVersionsProvider,
      Provider<SyncWithCloud.State.ChangeHandler> syncWithCloudStateChangeHandlerProvider) {
    return new SyncCacheVersionsUseCaseImpl_Factory(coroutineContextProvider, loadCacheVersionsProvider, saveCacheVersionsProvider, syncWithCloudStateChangeHandlerProvider);
  }

  public static SyncCacheVersionsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>> loadCacheVersions,
      IUseCase<SaveCacheVersionsParams, Result<Unit, ?>> saveCacheVersions,
      SyncWithCloud.State.ChangeHandler syncWithCloudStateChangeHandler) {
    return new SyncCacheVersionsUseCaseImpl(coroutineContext, loadCacheVersions, saveCacheVersions, syncWithCloudStateChangeHandler);
  }
}
