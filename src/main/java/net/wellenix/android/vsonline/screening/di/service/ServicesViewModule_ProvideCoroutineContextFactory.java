/*
 * Supplies the services screen's coroutine context by calling
 * ServicesViewModule.provideCoroutineContext and rejecting a null result.
 */
package net.wellenix.android.vsonline.screening.di.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ServicesViewModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideCoroutineContext();
  }

  public static ServicesViewModule_ProvideCoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(ServicesViewModule.provideCoroutineContext());
  }

  /**
   * Holder idiom: JVM class initialization creates INSTANCE once, on the first create() call,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ServicesViewModule_ProvideCoroutineContextFactory INSTANCE = new ServicesViewModule_ProvideCoroutineContextFactory();
  }
}
