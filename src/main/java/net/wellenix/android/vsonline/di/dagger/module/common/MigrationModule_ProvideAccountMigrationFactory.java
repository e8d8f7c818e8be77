/*
 * Builds the account migration use case by taking one value from each of four providers (account,
 * settings, database and end migrations) and handing them to
 * MigrationModule.provideAccountMigration. The settings and database migrations it takes in are
 * the kinds of value produced by the settings and database migration factories in this package, so
 * this object sits above them in the migration chain. Nothing is cached: each get() call asks
 * every provider again and runs the module method again.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.UseCase;
import net.wellenix.android.vsonline.domain.migration.AccountMigration;
import net.wellenix.android.vsonline.domain.migration.DatabaseMigration;
import net.wellenix.android.vsonline.domain.migration.EndMigration;
import net.wellenix.android.vsonline.domain.migration.SettingsMigration;

public final class MigrationModule_ProvideAccountMigrationFactory implements Factory<UseCase> {
  /**
   * Module whose provideAccountMigration does the actual construction; the static helper below
   * needs it as its receiver.
   */
  private final MigrationModule module;

  private final Provider<AccountMigration> accountMigrationProvider;

  private final Provider<SettingsMigration> settingsMigrationProvider;

  private final Provider<DatabaseMigration> databaseMigrationProvider;

  private final Provider<EndMigration> endMigrationProvider;

  public MigrationModule_ProvideAccountMigrationFactory(MigrationModule module,
      Provider<AccountMigration> accountMigrationProvider,
      Provider<SettingsMigration> settingsMigrationProvider,
      Provider<DatabaseMigration> databaseMigrationProvider,
      Provider<EndMigration> endMigrationProvider) {
    this.module = module;
    this.accountMigrationProvider = accountMigrationProvider;
    this.settingsMigrationProvider = settingsMigrationProvider;
    this.databaseMigrationProvider = databaseMigrationProvider;
    this.endMigrationProvider = endMigrationProvider;
  }

  @Override
  public UseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order account,
    // settings, database, end; if one throws, the later ones are never asked and no use case is
    // built.
    return provideAccountMigration(module, accountMigrationProvider.get(), settingsMigrationProvider.get(), databaseMigrationProvider.get(), endMigrationProvider.get());
  }

  public static MigrationModule_ProvideAccountMigrationFactory create(MigrationModule module,
      Provider<AccountMigration> accountMigrationProvider,
      Provider<SettingsMigration> settingsMigrationProvider,
      Provider<DatabaseMigration> databaseMigrationProvider,
      Provider<EndMigration> endMigrationProvider) {
    // Static entry point that is equal to calling the constructor with the same five arguments.
    return new MigrationModule_ProvideAccountMigrationFactory(module, accountMigrationProvider, settingsMigrationProvider, databaseMigrationProvider, endMigrationProvider);
  }

  public static UseCase provideAccountMigration(MigrationModule instance,
      AccountMigration accountMigration, SettingsMigration settingsMigration,
      DatabaseMigration databaseMigration, EndMigration endMigration) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountMigration(accountMigration, settingsMigration, databaseMigration, endMigration));
  }
}
