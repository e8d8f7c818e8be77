/*
 * Supplies AccountMigration instances to Dagger from providers of an Android Context, an EventBus
 * and an AccountManager. get() resolves them in that order and calls newInstance, which passes
 * them to the AccountMigration constructor, so each call yields a new migration object. The
 * binding behind the Context provider decides which Context arrives.
 */
package net.wellenix.android.vsonline.domain.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;

public final class AccountMigration_Factory implements Factory<AccountMigration> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountManager> managerProvider;

  public AccountMigration_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<AccountManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountMigration get() {
    // All three values are fetched on every call, so a provider that returns new objects gives
    // each migration its own instances.
    return newInstance(contextProvider.get(), eventBusProvider.get(), managerProvider.get());
  }

  public static AccountMigration_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<AccountManager> managerProvider) {
    return new AccountMigration_Factory(contextProvider, eventBusProvider, managerProvider);
  }

  public static AccountMigration newInstance(Context context, EventBus eventBus,
      AccountManager manager) {
    return new AccountMigration(context, eventBus, manager);
  }
}
