/*
 * Builds the account manager from an AccountManagerDependencies object that callers pass to the
 * builder. build() checks that the dependencies were set and hands them to the private
 * constructor, which chains providers in initialize(). The context feeds the account database
 * factory. The coroutine context, the database and the global settings storage then feed
 * AccountManagerImpl_Factory. DoubleCheck wraps the implementation provider, so every
 * accountManager() call on one component returns the same AccountManagerImpl, made on the first
 * call.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.accounts.AccountManagerImpl;
import net.wellenix.android.vsonline.data.accounts.AccountManagerImpl_Factory;
import net.wellenix.android.vsonline.data.accounts.room.AccountDatabase;
import net.wellenix.android.vsonline.di.api.common.AccountManagerDependencies;
import net.wellenix.android.vsonline.di.dagger.module.common.AccountManagerModule_ProvideAccountDatabaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AccountManagerModule_ProvideCoroutineContextFactory;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage;

public final class DaggerAccountManagerComponent implements AccountManagerComponent {
  private Provider<Context> contextProvider;

  private Provider<AccountDatabase> provideAccountDatabaseProvider;

  private Provider<GlobalSettingsStorage> globalSettingsStorageProvider;

  private Provider<AccountManagerImpl> accountManagerImplProvider;

  private DaggerAccountManagerComponent(AccountManagerDependencies accountManagerDependencies) {

    initialize(accountManagerDependencies);
  }

  public static AccountManagerComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AccountManagerDependencies accountManagerDependencies) {
    // The wrapper calls context() on each get() and not here. A missing context therefore fails
    // with a NullPointerException only when the database is requested, not when the component is
    // built.
    this.contextProvider = new ContextProvider(accountManagerDependencies);
    this.provideAccountDatabaseProvider =
        AccountManagerModule_ProvideAccountDatabaseFactory.create(contextProvider);
    this.globalSettingsStorageProvider =
        new GlobalSettingsStorageProvider(accountManagerDependencies);
    // DoubleCheck memoizes with locking. The first get() builds the AccountManagerImpl, and later
    // calls return that cached instance, even across threads.
    this.accountManagerImplProvider =
        DoubleCheck.provider(
            AccountManagerImpl_Factory.create(
                AccountManagerModule_ProvideCoroutineContextFactory.create(),
                provideAccountDatabaseProvider,
                globalSettingsStorageProvider));
  }

  @Override
  public AccountManager accountManager() {
    return accountManagerImplProvider.get();
  }

  private static final class Builder implements AccountManagerComponent.Builder {
    private AccountManagerDependencies accountManagerDependencies;

    @Override
    public Builder accountManagerDependencies(AccountManagerDependencies accountManagerDependencies) {
      // A null argument throws a NullPointerException here, at the setter, rather than failing
      // later inside a provider.
      this.accountManagerDependencies = Preconditions.checkNotNull(accountManagerDependencies);
      return this;
    }

    @Override
    public AccountManagerComponent build() {
      // If the setter was never called, this throws an IllegalStateException that names
      // AccountManagerDependencies. Calling build() twice yields two independent components, and
      // each caches its own AccountManagerImpl.
      Preconditions.checkBuilderRequirement(accountManagerDependencies, AccountManagerDependencies.class);
      return new DaggerAccountManagerComponent(accountManagerDependencies);
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AccountManagerDependencies accountManagerDependencies;

    ContextProvider(AccountManagerDependencies accountManagerDependencies) {
      this.accountManagerDependencies = accountManagerDependencies;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent throws a NullPointerException if the dependencies object returns
      // a null Context.
      return Preconditions.checkNotNullFromComponent(accountManagerDependencies.context());
    }
  }

  private static class GlobalSettingsStorageProvider implements Provider<GlobalSettingsStorage> {
    private final AccountManagerDependencies accountManagerDependencies;

    GlobalSettingsStorageProvider(AccountManagerDependencies accountManagerDependencies) {
      this.accountManagerDependencies = accountManagerDependencies;
    }

    @Override
    public GlobalSettingsStorage get() {
      return Preconditions.checkNotNullFromComponent(accountManagerDependencies.globalSettingsStorage());
    }
  }
}
