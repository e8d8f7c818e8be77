/*
 * Supplies the CoroutineContext from the static AccountManagerModule.provideCoroutineContext
 * method through one stateless factory object that all callers share.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class AccountManagerModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideCoroutineContext();
  }

  public static AccountManagerModule_ProvideCoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(AccountManagerModule.provideCoroutineContext());
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, which the JVM does
   * once and thread-safely, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final AccountManagerModule_ProvideCoroutineContextFactory INSTANCE = new AccountManagerModule_ProvideCoroutineContextFactory();
  }
}
