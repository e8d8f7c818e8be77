/*
 * Moves the schema from version 5 to 6 by adding to the Group table an isActive integer column
 * that is never null and starts at 1 in existing rows.
 */
package net.wellenix.android.vsonline.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration5To6 : Migration(5, 6) {

    @Suppress("SqlNoDataSourceInspection", "SqlResolve")
    private const val ALTER_TABLE_GROUP_IS_ACTIVE = "ALTER TABLE 'Group' " +
            "ADD COLUMN 'isActive' INTEGER DEFAULT 1 NOT NULL"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ALTER_TABLE_GROUP_IS_ACTIVE)
    }

}
