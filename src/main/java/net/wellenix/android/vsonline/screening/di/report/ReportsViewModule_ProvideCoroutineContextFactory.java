/*
 * Derives the reports screen's coroutine context. Each get reads an AccountContext.Provider and
 * passes it to ReportsViewModule.provideCoroutineContext. A null context fails with
 * NullPointerException. This factory computes a fresh value per get, so the component wraps it in
 * DoubleCheck to share one context.
 */
package net.wellenix.android.vsonline.screening.di.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;

public final class ReportsViewModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final Provider<AccountContext.Provider> accountContextProvider;

  public ReportsViewModule_ProvideCoroutineContextFactory(
      Provider<AccountContext.Provider> accountContextProvider) {
    this.accountContextProvider = accountContextProvider;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(accountContextProvider.get());
  }

  public static ReportsViewModule_ProvideCoroutineContextFactory create(
      Provider<AccountContext.Provider> accountContextProvider) {
    return new ReportsViewModule_ProvideCoroutineContextFactory(accountContextProvider);
  }

  /**
   * Static form that takes the account context directly; used by get.
   */
  public static CoroutineContext provideCoroutineContext(AccountContext.Provider accountContext) {
    return Preconditions.checkNotNullFromProvides(ReportsViewModule.provideCoroutineContext(accountContext));
  }
}
