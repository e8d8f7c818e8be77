/*
 * Moves the schema from version 7 to 8 by adding to Scan a _track_string text column that is never
 * null, filled for existing rows by its default.
 */
package net.wellenix.android.vsonline.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration7To8 : Migration(7, 8) {

    @Suppress("SqlNoDataSourceInspection", "SqlResolve")
    private const val ALTER_TABLE_SCAN_TRACK_STRING = "ALTER TABLE 'Scan' " +
            "ADD COLUMN '_track_string' TEXT DEFAULT '' NOT NULL"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ALTER_TABLE_SCAN_TRACK_STRING)
    }

}
