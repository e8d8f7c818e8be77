/*
 * Supplies GroupsHistoryMigration instances to Dagger from three providers: a ReferenceService, an
 * AccountManager and a DatabaseConnection. get() resolves them in that order and passes them to
 * the constructor through newInstance, yielding a new migration per call. The binding of its
 * provider decides whether the DatabaseConnection is shared with the other migrations that take
 * one.
 */
package net.wellenix.android.vsonline.domain.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;

public final class GroupsHistoryMigration_Factory implements Factory<GroupsHistoryMigration> {
  private final Provider<ReferenceService> referenceServiceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DatabaseConnection> connectionProvider;

  /**
   * Providers are stored as given and not called here, so neither the reference service nor the
   * database connection is touched when the factory is built.
   */
  public GroupsHistoryMigration_Factory(
      Provider<ReferenceService> referenceServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DatabaseConnection> connectionProvider) {
    this.referenceServiceProvider = referenceServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public GroupsHistoryMigration get() {
    // Java evaluates arguments left to right. If resolving the AccountManager throws, the
    // DatabaseConnection provider has not yet been asked.
    return newInstance(referenceServiceProvider.get(), accountManagerProvider.get(), connectionProvider.get());
  }

  public static GroupsHistoryMigration_Factory create(
      Provider<ReferenceService> referenceServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DatabaseConnection> connectionProvider) {
    return new GroupsHistoryMigration_Factory(referenceServiceProvider, accountManagerProvider, connectionProvider);
  }

  public static GroupsHistoryMigration newInstance(ReferenceService referenceService,
      AccountManager accountManager, DatabaseConnection connection) {
    return new GroupsHistoryMigration(referenceService, accountManager, connection);
  }
}
