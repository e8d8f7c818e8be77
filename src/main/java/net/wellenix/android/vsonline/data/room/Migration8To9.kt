/*
 * Moves the schema from version 8 to 9 by adding to Scan a _photo_url text column that is never
 * null, filled for existing rows by its default.
 */
package net.wellenix.android.vsonline.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration8To9 : Migration(8, 9) {

    @Suppress("SqlNoDataSourceInspection", "SqlResolve")
    private const val ALTER_TABLE_SCAN_PHOTO_URL = "ALTER TABLE 'Scan' " +
            "ADD COLUMN '_photo_url' TEXT DEFAULT '' NOT NULL"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ALTER_TABLE_SCAN_PHOTO_URL)
    }

}
