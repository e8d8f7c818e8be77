/*
 * Derives the subscriptions screen's coroutine context from an AccountContext.Provider by calling
 * SubscriptionsViewModule.provideCoroutineContext. The account provider is read each time get()
 * runs, so it is the caller's wrapper, such as DoubleCheck, that limits this to once.
 */
package net.wellenix.android.vsonline.screening.di.service.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;

public final class SubscriptionsViewModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final Provider<AccountContext.Provider> accountContextProvider;

  public SubscriptionsViewModule_ProvideCoroutineContextFactory(
      Provider<AccountContext.Provider> accountContextProvider) {
    this.accountContextProvider = accountContextProvider;
  }

  /**
   * Fetches the account provider anew on every call before deriving the context.
   */
  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(accountContextProvider.get());
  }

  public static SubscriptionsViewModule_ProvideCoroutineContextFactory create(
      Provider<AccountContext.Provider> accountContextProvider) {
    return new SubscriptionsViewModule_ProvideCoroutineContextFactory(accountContextProvider);
  }

  /**
   * A null context from the module throws NullPointerException.
   */
  public static CoroutineContext provideCoroutineContext(AccountContext.Provider accountContext) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsViewModule.provideCoroutineContext(accountContext));
  }
}
