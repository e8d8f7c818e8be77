/*
 * Creates SyncOfflineScansUseCaseImpl, which depends on a coroutine context, a RepositoryProvider
 * over RepositoryScope, a SyncOfflineScanUseCase and a SyncWithCloud.State.ChangeHandler. The
 * single-scan use case arrives through the SyncOfflineScanUseCase type, so the scans use case gets
 * whatever is bound to that type. Each get() resolves the four providers once, in declaration
 * order, and constructs a new object.
 */
package net.wellenix.android.vsonline.domain.sync.scans;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud;

@SuppressWarnings("unchecked")
public final class SyncOfflineScansUseCaseImpl_Factory implements Factory<SyncOfflineScansUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  /**
   * Resolved once per get(), so each SyncOfflineScansUseCaseImpl receives exactly one
   * SyncOfflineScanUseCase value, taken at construction.
   */
  private final Provider<SyncOfflineScanUseCase> syncOfflineScanProvider;

  /**
   * Typed by the nested ChangeHandler of SyncWithCloud.State. The factory passes the resolved
   * value through without using it.
   */
  private final Provider<SyncWithCloud.State.ChangeHandler> syncWithCloudStateChangeHandlerProvider;

  public SyncOfflineScansUseCaseImpl_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<SyncOfflineScanUseCase> syncOfflineScanProvider,
      Provider<SyncWithCloud.State.ChangeHandler> syncWithCloudStateChangeHandlerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.syncOfflineScanProvider = syncOfflineScanProvider;
    this.syncWithCloudStateChangeHandlerProvider = syncWithCloudStateChangeHandlerProvider;
  }

  @Override
  public SyncOfflineScansUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), repositoryScopeProvider.get(), syncOfflineScanProvider.get(), syncWithCloudStateChangeHandlerProvider.get());
  }

  public static SyncOfflineScansUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<SyncOfflineScanUseCase> syncOfflineScanProvider,
      Provider<SyncWithCloud.State.ChangeHandler> syncWithCloudStateChangeHandlerProvider) {
    return new SyncOfflineScansUseCaseImpl_Factory(coroutineContextProvider, repositoryScopeProvider, syncOfflineScanProvider, syncWithCloudStateChangeHandlerProvider);
  }

  public static SyncOfflineScansUseCaseImpl newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScopeProvider,
      SyncOfflineScanUseCase syncOfflineScan,
      SyncWithCloud.State.ChangeHandler syncWithCloudStateChangeHandler) {
    return new SyncOfflineScansUseCaseImpl(coroutineContext, repositoryScopeProvider, syncOfflineScan, syncWithCloudStateChangeHandler);
  }
}
