/*
 * Builds SyncOfflineScanUseCaseImpl from four providers: coroutine context, a RepositoryProvider
 * over RepositoryScope, a ScanService and an EventBus. get() resolves them in that order and
 * passes them positionally to newInstance, which calls the constructor. The parameter order in the
 * constructor, create and newInstance therefore has to stay aligned with the use case's
 * constructor. Each call yields a new instance.
 */
package net.wellenix.android.vsonline.domain.sync.scans;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

@SuppressWarnings("unchecked")
public final class SyncOfflineScanUseCaseImpl_Factory implements Factory<SyncOfflineScanUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  private final Provider<ScanService> scanServiceProvider;

  /**
   * The EventBus is resolved at each get() like the other dependencies. The factory keeps no
   * reference to the value the provider returns.
   */
  private final Provider<EventBus> eventBusProvider;

  public SyncOfflineScanUseCaseImpl_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<ScanService> scanServiceProvider, Provider<EventBus> eventBusProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.scanServiceProvider = scanServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SyncOfflineScanUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), repositoryScopeProvider.get(), scanServiceProvider.get(), eventBusProvider.get());
  }

  public static SyncOfflineScanUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<ScanService> scanServiceProvider, Provider<EventBus> eventBusProvider) {
    return new SyncOfflineScanUseCaseImpl_Factory(coroutineContextProvider, repositoryScopeProvider, scanServiceProvider, eventBusProvider);
  }

  /**
   * Usable without any providers when the caller already holds all four dependencies, for example
   * in a test that builds the use case by hand.
   */
  public static SyncOfflineScanUseCaseImpl newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScopeProvider,
      ScanService scanService, EventBus eventBus) {
    return new SyncOfflineScanUseCaseImpl(coroutineContext, repositoryScopeProvider, scanService, eventBus);
  }
}
