/*
 * Builds AccountManagerImpl for Dagger from three dependencies: a coroutine context, the account
 * database and the global settings storage, each held behind its own provider. get() resolves the
 * providers in constructor order and hands the values to newInstance, so every call constructs a
 * new manager.
 */
package net.wellenix.android.vsonline.data.accounts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.data.accounts.room.AccountDatabase;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage;

/**
 * @see AccountManagerImpl
 */
public final class AccountManagerImpl_Factory implements Factory<AccountManagerImpl> {
  /**
   * The fields keep providers, not values, so nothing is resolved until get() runs. A binding that
   * fails to resolve therefore throws at get() time, not when the factory is built.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;
  private final Provider<AccountDatabase> accountDatabaseProvider;
  private final Provider<GlobalSettingsStorage> globalSettingsStorageProvider;

  public AccountManagerImpl_Factory(Provider<CoroutineContext> coroutineContextProvider, Provider<AccountDatabase> accountDatabaseProvider, Provider<GlobalSettingsStorage> globalSettingsStorageProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.accountDatabaseProvider = accountDatabaseProvider;
    this.globalSettingsStorageProvider = globalSettingsStorageProvider;
  }

  @Override
  public AccountManagerImpl get() {
    // The argument order must match AccountManagerImpl's constructor. The providers are called
    // left to right, context first.
    return newInstance(coroutineContextProvider.get(), accountDatabaseProvider.get(), globalSettingsStorageProvider.get());
  }

  public static AccountManagerImpl_Factory create(Provider<CoroutineContext> coroutineContextProvider, Provider<AccountDatabase> accountDatabaseProvider, Provider<GlobalSettingsStorage> globalSettingsStorageProvider) {
    return new AccountManagerImpl_Factory(coroutineContextProvider, accountDatabaseProvider, globalSettingsStorageProvider);
  }

  /**
   * Plain constructor call with no provider lookups, usable when the three values are already
   * resolved.
   */
  public static AccountManagerImpl newInstance(CoroutineContext coroutineContext, AccountDatabase accountDatabase, GlobalSettingsStorage globalSettingsStorage) {
    return new AccountManagerImpl(coroutineContext, accountDatabase, globalSettingsStorage);
  }
}
