/*
 * Assembles SyncAlertsUseCaseImpl for Dagger from a coroutine context and three collaborating use
 * cases typed only by the IUseCase interface. One loads an AlertCollection from LoadAlertsParams,
 * one saves and one removes, and the last two return a Result of Unit. Because these dependencies
 * are interfaces, the factory injects whichever implementations the component binds to those types
 * and never refers to concrete load, save or remove classes. get resolves the four providers and
 * builds a new instance on each call.
 */
package net.wellenix.android.vsonline.domain.sync.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.domain.common.IUseCase;
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection;

public final class SyncAlertsUseCaseImpl_Factory implements Factory<SyncAlertsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The error side of the Result is a wildcard, so any failure type the bound loader reports is
   * accepted here.
   */
  private final Provider<IUseCase<LoadAlertsParams, Result<AlertCollection, ?>>> loadAlertsProvider;

  private final Provider<IUseCase<SaveAlertsParams, Result<Unit, ?>>> saveAlertsProvider;

  private final Provider<IUseCase<RemoveAlertsParams, Result<Unit, ?>>> removeAlertsProvider;

  public SyncAlertsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadAlertsParams, Result<AlertCollection, ?>>> loadAlertsProvider,
      Provider<IUseCase<SaveAlertsParams, Result<Unit, ?>>> saveAlertsProvider,
      Provider<IUseCase<RemoveAlertsParams, Result<Unit, ?>>> removeAlertsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.loadAlertsProvider = loadAlertsProvider;
    this.saveAlertsProvider = saveAlertsProvider;
    this.removeAlertsProvider = removeAlertsProvider;
  }

  @Override
  public SyncAlertsUseCaseImpl get() {
    // Providers are resolved in argument order: context, loader, saver, remover.
    return newInstance(coroutineContextProvider.get(), loadAlertsProvider.get(), saveAlertsProvider.get(), removeAlertsProvider.get());
  }

  public static SyncAlertsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<IUseCase<LoadAlertsParams, Result<AlertCollection, ?>>> loadAlertsProvider,
      Provider<IUseCase<SaveAlertsParams, Result<Unit, ?>>> saveAlertsProvider,
      Provider<IUseCase<RemoveAlertsParams, Result<Unit, ?>>> removeAlertsProvider) {
    return new SyncAlertsUseCaseImpl_Factory(coroutineContextProvider, loadAlertsProvider, saveAlertsProvider, removeAlertsProvider);
  }

  public static SyncAlertsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      IUseCase<LoadAlertsParams, Result<AlertCollection, ?>> loadAlerts,
      IUseCase<SaveAlertsParams, Result<Unit, ?>> saveAlerts,
      IUseCase<RemoveAlertsParams, Result<Unit, ?>> removeAlerts) {
    return new SyncAlertsUseCaseImpl(coroutineContext, loadAlerts, saveAlerts, removeAlerts);
  }
}
