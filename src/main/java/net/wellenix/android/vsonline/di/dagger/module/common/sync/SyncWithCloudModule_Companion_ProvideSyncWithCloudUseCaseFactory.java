/*
 * Combines a SyncOfflineScansUseCase, a CoroutineContext and a set of SyncWithCloud.UseCase into a
 * single SyncWithCloud.UseCase through the static
 * SyncWithCloudModule.Companion.provideSyncWithCloudUseCase. Each get() resolves the three inputs
 * in that order and calls the companion again, so nothing is cached here. The output has the same
 * type as the set's elements, and the companion method decides how they are combined. A null
 * result raises a NullPointerException through Preconditions; an empty set is passed on unchanged.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud;
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScansUseCase;

public final class SyncWithCloudModule_Companion_ProvideSyncWithCloudUseCaseFactory implements Factory<SyncWithCloud.UseCase> {
  private final Provider<SyncOfflineScansUseCase> syncOfflineScansProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * If this set contained the use case that this factory returns, resolving it from get() would
   * lead back into get() without end.
   */
  private final Provider<Set<SyncWithCloud.UseCase>> useCasesProvider;

  public SyncWithCloudModule_Companion_ProvideSyncWithCloudUseCaseFactory(
      Provider<SyncOfflineScansUseCase> syncOfflineScansProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<Set<SyncWithCloud.UseCase>> useCasesProvider) {
    this.syncOfflineScansProvider = syncOfflineScansProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public SyncWithCloud.UseCase get() {
    return provideSyncWithCloudUseCase(syncOfflineScansProvider.get(), coroutineContextProvider.get(), useCasesProvider.get());
  }

  public static SyncWithCloudModule_Companion_ProvideSyncWithCloudUseCaseFactory create(
      Provider<SyncOfflineScansUseCase> syncOfflineScansProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<Set<SyncWithCloud.UseCase>> useCasesProvider) {
    return new SyncWithCloudModule_Companion_ProvideSyncWithCloudUseCaseFactory(syncOfflineScansProvider, coroutineContextProvider, useCasesProvider);
  }

  public static SyncWithCloud.UseCase provideSyncWithCloudUseCase(SyncOfflineScansUseCase syncOfflineScans,
      CoroutineContext coroutineContext, Set<SyncWithCloud.UseCase> useCases) {
    return Preconditions.checkNotNullFromProvides(SyncWithCloudModule.Companion.provideSyncWithCloudUseCase(syncOfflineScans, coroutineContext, useCases));
  }
}
