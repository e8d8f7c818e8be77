/*
 * Dagger factory for the CoroutineContext. It combines a CoroutineExceptionHandler and an
 * AccountContext.Provider, each taken from its own provider on every get, and calls
 * provideCoroutineContext on the AppModule.INSTANCE object. That is unlike the sibling factories,
 * which call static AppModule methods. Nothing is cached, so repeated gets produce repeated module
 * calls.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import net.wellenix.android.vsonline.core.account.context.AccountContext;

public final class AppModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

  private final Provider<AccountContext.Provider> accountContextProvider;

  public AppModule_ProvideCoroutineContextFactory(
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<AccountContext.Provider> accountContextProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.accountContextProvider = accountContextProvider;
  }

  @Override
  public CoroutineContext get() {
    // The handler is pulled before the account context provider. Both are fetched fresh on each
    // call.
    return provideCoroutineContext(exceptionHandlerProvider.get(), accountContextProvider.get());
  }

  public static AppModule_ProvideCoroutineContextFactory create(
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<AccountContext.Provider> accountContextProvider) {
    return new AppModule_ProvideCoroutineContextFactory(exceptionHandlerProvider, accountContextProvider);
  }

  public static CoroutineContext provideCoroutineContext(CoroutineExceptionHandler exceptionHandler,
      AccountContext.Provider accountContextProvider) {
    // Goes through the INSTANCE field, not a static call, and throws a NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoroutineContext(exceptionHandler, accountContextProvider));
  }
}
