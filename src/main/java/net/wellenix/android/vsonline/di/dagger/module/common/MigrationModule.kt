/*
 * Assembles the data migration pipeline from separately injected steps. The @MigrationAccount
 * UseCase<Void> is the entry point, running account migration, then settings, then the
 * @MigrationDatabase database migration, then the end step. The settings steps are grouped into
 * one SettingsMigration, and the database migration receives its tag, group, group history and
 * scan steps before it is chained. Scan rows are read through a mapper factory that builds one set
 * of mappers per Cursor.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.database.Cursor
import dagger.Module
import dagger.Provides
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.migration.AccountMigration
import net.wellenix.android.vsonline.domain.migration.AddressMapper
import net.wellenix.android.vsonline.domain.migration.AgreementSettingsMigration
import net.wellenix.android.vsonline.domain.migration.ContactMapper
import net.wellenix.android.vsonline.domain.migration.DatabaseConnection
import net.wellenix.android.vsonline.domain.migration.DatabaseMigration
import net.wellenix.android.vsonline.domain.migration.EndMigration
import net.wellenix.android.vsonline.domain.migration.GroupsHistoryMigration
import net.wellenix.android.vsonline.domain.migration.GroupsMigration
import net.wellenix.android.vsonline.domain.migration.IdentificationMapper
import net.wellenix.android.vsonline.domain.migration.LocationMapper
import net.wellenix.android.vsonline.domain.migration.MainSettingsMigration
import net.wellenix.android.vsonline.domain.migration.PersonMapper
import net.wellenix.android.vsonline.domain.migration.ScanSettingsMigration
import net.wellenix.android.vsonline.domain.migration.ScansMapper
import net.wellenix.android.vsonline.domain.migration.ScansMigration
import net.wellenix.android.vsonline.domain.migration.SettingsMigration
import net.wellenix.android.vsonline.domain.migration.TagsMigration
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

@Module
internal class MigrationModule {

    @Provides
    @MigrationAccount
    fun provideAccountMigration(
        accountMigration: AccountMigration,
        settingsMigration: SettingsMigration,
        @MigrationDatabase databaseMigration: DatabaseMigration,
        endMigration: EndMigration
    ): UseCase<Void> {
        // The chain is attached to accountMigration, which stays the entry point
        accountMigration
            .step(settingsMigration)
            .step(databaseMigration)
            .step(endMigration)
        return accountMigration
    }

    /**
     * The list order main, scan, agreement is the order handed to SettingsMigration.
     */
    @Provides
    fun provideSettingsMigration(
        mainSettingsMigration: MainSettingsMigration,
        scanSettingsMigration: ScanSettingsMigration,
        agreementSettingsMigration: AgreementSettingsMigration
    ): SettingsMigration = SettingsMigration(listOf(
        mainSettingsMigration,
        scanSettingsMigration,
        agreementSettingsMigration
    ))

    @Provides
    @MigrationDatabase
    fun provideDatabaseMigration(
        migration: DatabaseMigration,
        tagsMigration: TagsMigration,
        groupsMigration: GroupsMigration,
        groupsHistoryMigration: GroupsHistoryMigration,
        scansMigration: ScansMigration
    ): DatabaseMigration {
        // Mutates the injected instance in place and returns that same object, so the qualified
        // result and the parameter are one object within this call.
        migration.add(tagsMigration, groupsMigration, groupsHistoryMigration, scansMigration)
        return migration
    }

    @Provides
    fun provideDatabaseConnection(
        migration: DatabaseMigration
    ): DatabaseConnection = migration

    /**
     * Returns a factory rather than a mapper: each call builds a fresh ScansMapper whose person,
     * location, identification, address and contact mappers all read the same Cursor.
     */
    @Provides
    fun provideScansMapper(): (Cursor) -> DataMapper<Cursor, ScanEntity> = {
        ScansMapper(it, PersonMapper(it), LocationMapper(it), IdentificationMapper(it), AddressMapper(it), ContactMapper(it))
    }
}
