/*
 * Supplies TagsMigration instances to Dagger. get() resolves a DatabaseConnection from the stored
 * Provider and builds a new TagsMigration around it on each call.
 */
package net.wellenix.android.vsonline.domain.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsMigration_Factory implements Factory<TagsMigration> {
  private final Provider<DatabaseConnection> connectionProvider;

  public TagsMigration_Factory(Provider<DatabaseConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public TagsMigration get() {
    return newInstance(connectionProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers that wire the graph by hand need not use
   * new.
   */
  public static TagsMigration_Factory create(Provider<DatabaseConnection> connectionProvider) {
    return new TagsMigration_Factory(connectionProvider);
  }

  public static TagsMigration newInstance(DatabaseConnection connection) {
    return new TagsMigration(connection);
  }
}
