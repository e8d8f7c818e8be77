/*
 * Moves the schema from version 4 to 5 by adding to the Group table an isDevHide integer column
 * that is never null and starts at 0 in existing rows.
 */
package net.wellenix.android.vsonline.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration4To5 : Migration(4, 5) {

    @Suppress("SqlNoDataSourceInspection", "SqlResolve")
    private const val ALTER_TABLE_GROUP_IS_DEV_HIDE = "ALTER TABLE 'Group' " +
            "ADD COLUMN 'isDevHide' INTEGER DEFAULT 0 NOT NULL"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ALTER_TABLE_GROUP_IS_DEV_HIDE)
    }

}
