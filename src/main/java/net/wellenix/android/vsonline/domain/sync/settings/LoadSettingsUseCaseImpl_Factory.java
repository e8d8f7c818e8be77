/*
 * Supplies LoadSettingsUseCaseImpl objects by resolving a coroutine-context provider and an
 * AccountService provider on each get() call, then passing the results, in that order, to the
 * target constructor through newInstance.
 */
package net.wellenix.android.vsonline.domain.sync.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService;

public final class LoadSettingsUseCaseImpl_Factory implements Factory<LoadSettingsUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<AccountService> accountServiceProvider;

  public LoadSettingsUseCaseImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<AccountService> accountServiceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public LoadSettingsUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), accountServiceProvider.get());
  }

  /**
   * Wraps the providers without calling them, so nothing is resolved until get(); a null provider
   * is stored as is and only fails with a NullPointerException when get() dereferences it.
   */
  public static LoadSettingsUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<AccountService> accountServiceProvider) {
    return new LoadSettingsUseCaseImpl_Factory(coroutineContextProvider, accountServiceProvider);
  }

  public static LoadSettingsUseCaseImpl newInstance(CoroutineContext coroutineContext,
      AccountService accountService) {
    return new LoadSettingsUseCaseImpl(coroutineContext, accountService);
  }
}
