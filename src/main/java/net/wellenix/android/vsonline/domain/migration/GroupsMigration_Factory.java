/*
 * Supplies GroupsMigration instances to Dagger. get() resolves a DatabaseConnection from the
 * stored Provider and wraps it in a new GroupsMigration on each call.
 */
package net.wellenix.android.vsonline.domain.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsMigration_Factory implements Factory<GroupsMigration> {
  private final Provider<DatabaseConnection> connectionProvider;

  public GroupsMigration_Factory(Provider<DatabaseConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public GroupsMigration get() {
    // The connection is requested at call time, not when the factory is created.
    return newInstance(connectionProvider.get());
  }

  public static GroupsMigration_Factory create(
      Provider<DatabaseConnection> connectionProvider) {
    return new GroupsMigration_Factory(connectionProvider);
  }

  public static GroupsMigration newInstance(DatabaseConnection connection) {
    return new GroupsMigration(connection);
  }
}
