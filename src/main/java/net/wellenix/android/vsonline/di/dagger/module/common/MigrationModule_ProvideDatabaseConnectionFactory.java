/*
 * Supplies a DatabaseConnection by passing the DatabaseMigration from its single provider to
 * MigrationModule.provideDatabaseConnection, and it repeats both steps on every get() call.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.migration.DatabaseConnection;
import net.wellenix.android.vsonline.domain.migration.DatabaseMigration;

public final class MigrationModule_ProvideDatabaseConnectionFactory implements Factory<DatabaseConnection> {
  private final MigrationModule module;

  private final Provider<DatabaseMigration> databaseMigrationProvider;

  public MigrationModule_ProvideDatabaseConnectionFactory(MigrationModule module,
      Provider<DatabaseMigration> databaseMigrationProvider) {
    this.module = module;
    this.databaseMigrationProvider = databaseMigrationProvider;
  }

  @Override
  public DatabaseConnection get() {
    // The migration is fetched from the provider on each call, so whether two connections share
    // one migration depends only on how that provider is scoped.
    return provideDatabaseConnection(module, databaseMigrationProvider.get());
  }

  public static MigrationModule_ProvideDatabaseConnectionFactory create(MigrationModule module,
      Provider<DatabaseMigration> databaseMigrationProvider) {
    return new MigrationModule_ProvideDatabaseConnectionFactory(module, databaseMigrationProvider);
  }

  public static DatabaseConnection provideDatabaseConnection(MigrationModule instance,
      DatabaseMigration databaseMigration) {
    // A null from the module method becomes a NullPointerException here and is not passed on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseConnection(databaseMigration));
  }
}
