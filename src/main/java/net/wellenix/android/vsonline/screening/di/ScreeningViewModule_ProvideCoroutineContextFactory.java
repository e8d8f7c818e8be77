/*
 * Adapts ScreeningViewModule.provideCoroutineContext to Dagger's Factory interface. get() pulls an
 * AccountContext.Provider from the injected provider and hands it to the static method. That
 * method calls the module and throws if the module returns null. Every get() repeats the module
 * call; the screening component wraps this factory in DoubleCheck so the context is computed once
 * there.
 */
package net.wellenix.android.vsonline.screening.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;

public final class ScreeningViewModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final Provider<AccountContext.Provider> accountContextProvider;

  public ScreeningViewModule_ProvideCoroutineContextFactory(
      Provider<AccountContext.Provider> accountContextProvider) {
    this.accountContextProvider = accountContextProvider;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(accountContextProvider.get());
  }

  public static ScreeningViewModule_ProvideCoroutineContextFactory create(
      Provider<AccountContext.Provider> accountContextProvider) {
    return new ScreeningViewModule_ProvideCoroutineContextFactory(accountContextProvider);
  }

  public static CoroutineContext provideCoroutineContext(AccountContext.Provider contextProvider) {
    return Preconditions.checkNotNullFromProvides(ScreeningViewModule.provideCoroutineContext(contextProvider));
  }
}
