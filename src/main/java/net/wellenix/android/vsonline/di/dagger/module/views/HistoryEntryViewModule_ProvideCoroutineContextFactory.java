/*
 * Supplies a CoroutineContext derived from an AccountContext.Provider by calling the static
 * HistoryEntryViewModule.provideCoroutineContext. Because that module method is static, this
 * factory holds no module instance, only the one provider.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;

public final class HistoryEntryViewModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final Provider<AccountContext.Provider> accountContextProvider;

  public HistoryEntryViewModule_ProvideCoroutineContextFactory(
      Provider<AccountContext.Provider> accountContextProvider) {
    this.accountContextProvider = accountContextProvider;
  }

  @Override
  public CoroutineContext get() {
    // The AccountContext.Provider is resolved and the context is computed afresh on each call;
    // nothing is cached here.
    return provideCoroutineContext(accountContextProvider.get());
  }

  public static HistoryEntryViewModule_ProvideCoroutineContextFactory create(
      Provider<AccountContext.Provider> accountContextProvider) {
    return new HistoryEntryViewModule_ProvideCoroutineContextFactory(accountContextProvider);
  }

  public static CoroutineContext provideCoroutineContext(AccountContext.Provider accountContextProvider) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(HistoryEntryViewModule.provideCoroutineContext(accountContextProvider));
  }
}
