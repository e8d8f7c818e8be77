/*
 * Supplies the AccountDatabase by asking the injected Context provider for a context and passing
 * it to the static AccountManagerModule.provideAccountDatabase method, rejecting a null result.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.accounts.room.AccountDatabase;

public final class AccountManagerModule_ProvideAccountDatabaseFactory implements Factory<AccountDatabase> {
  private final Provider<Context> contextProvider;

  public AccountManagerModule_ProvideAccountDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDatabase get() {
    // Resolves the context again on every call and keeps no reference to the database, so each
    // get() runs the module method again.
    return provideAccountDatabase(contextProvider.get());
  }

  public static AccountManagerModule_ProvideAccountDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AccountManagerModule_ProvideAccountDatabaseFactory(contextProvider);
  }

  public static AccountDatabase provideAccountDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AccountManagerModule.provideAccountDatabase(context));
  }
}
