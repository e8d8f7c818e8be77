/*
 * Supplies the coroutine context from ReportsListViewModule through one shared stateless factory
 * instance. Each get asks the module again, and a null result raises NullPointerException.
 */
package net.wellenix.android.vsonline.screening.di.report.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ReportsListViewModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideCoroutineContext();
  }

  public static ReportsListViewModule_ProvideCoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(ReportsListViewModule.provideCoroutineContext());
  }

  /**
   * The single instance is created by class initialization on the first create call, without
   * locking.
   */
  private static final class InstanceHolder {
    private static final ReportsListViewModule_ProvideCoroutineContextFactory INSTANCE = new ReportsListViewModule_ProvideCoroutineContextFactory();
  }
}
