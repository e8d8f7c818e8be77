/*
 * Assembles a DatabaseMigration from five inputs and passes them all to
 * MigrationModule.provideDatabaseMigration: a DatabaseMigration from its own provider plus the
 * tags, groups, groups-history and scans migrations. The result is the type that the account
 * migration and database connection factories in this package ask for through their providers.
 * Every get() call reads all five providers and calls the module method again, keeping no value
 * between calls.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.migration.DatabaseMigration;
import net.wellenix.android.vsonline.domain.migration.GroupsHistoryMigration;
import net.wellenix.android.vsonline.domain.migration.GroupsMigration;
import net.wellenix.android.vsonline.domain.migration.ScansMigration;
import net.wellenix.android.vsonline.domain.migration.TagsMigration;

public final class MigrationModule_ProvideDatabaseMigrationFactory implements Factory<DatabaseMigration> {
  private final MigrationModule module;

  /**
   * Provider of the same type this factory returns; its value goes to the module method as the
   * first argument, ahead of the four table migrations.
   */
  private final Provider<DatabaseMigration> databaseMigrationProvider;

  private final Provider<TagsMigration> tagsMigrationProvider;

  private final Provider<GroupsMigration> groupsMigrationProvider;

  private final Provider<GroupsHistoryMigration> groupsHistoryMigrationProvider;

  private final Provider<ScansMigration> scansMigrationProvider;

  public MigrationModule_ProvideDatabaseMigrationFactory(MigrationModule module,
      Provider<DatabaseMigration> databaseMigrationProvider,
      Provider<TagsMigration> tagsMigrationProvider,
      Provider<GroupsMigration> groupsMigrationProvider,
      Provider<GroupsHistoryMigration> groupsHistoryMigrationProvider,
      Provider<ScansMigration> scansMigrationProvider) {
    this.module = module;
    this.databaseMigrationProvider = databaseMigrationProvider;
    this.tagsMigrationProvider = tagsMigrationProvider;
    this.groupsMigrationProvider = groupsMigrationProvider;
    this.groupsHistoryMigrationProvider = groupsHistoryMigrationProvider;
    this.scansMigrationProvider = scansMigrationProvider;
  }

  @Override
  public DatabaseMigration get() {
    // Providers are asked in argument order: database, tags, groups, groups history, scans; a
    // throw from any one of them stops the rest from being asked.
    return provideDatabaseMigration(module, databaseMigrationProvider.get(), tagsMigrationProvider.get(), groupsMigrationProvider.get(), groupsHistoryMigrationProvider.get(), scansMigrationProvider.get());
  }

  public static MigrationModule_ProvideDatabaseMigrationFactory create(MigrationModule module,
      Provider<DatabaseMigration> databaseMigrationProvider,
      Provider<TagsMigration> tagsMigrationProvider,
      Provider<GroupsMigration> groupsMigrationProvider,
      Provider<GroupsHistoryMigration> groupsHistoryMigrationProvider,
      Provider<ScansMigration> scansMigrationProvider) {
    // Static entry point equal to the constructor, taking the providers in the same order.
    return new MigrationModule_ProvideDatabaseMigrationFactory(module, databaseMigrationProvider, tagsMigrationProvider, groupsMigrationProvider, groupsHistoryMigrationProvider, scansMigrationProvider);
  }

  public static DatabaseMigration provideDatabaseMigration(MigrationModule instance,
      DatabaseMigration databaseMigration, TagsMigration tagsMigration,
      GroupsMigration groupsMigration, GroupsHistoryMigration groupsHistoryMigration,
      ScansMigration scansMigration) {
    // Throws a NullPointerException if the module returns null, so a DatabaseMigration obtained
    // from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseMigration(databaseMigration, tagsMigration, groupsMigration, groupsHistoryMigration, scansMigration));
  }
}
