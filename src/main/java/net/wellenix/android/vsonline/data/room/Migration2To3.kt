/*
 * Moves the schema from version 2 to 3 by adding a ZipCode table keyed by the code and country
 * pair; "if not exists" keeps an existing table.
 */
package net.wellenix.android.vsonline.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration2To3 : Migration(2, 3) {

    @Suppress("SqlNoDataSourceInspection")
    private const val CREATE_TABLE_ZIP_CODE =
        "create table if not exists 'ZipCode' (code text not null, country text not null, primary key('code', 'country'))"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(CREATE_TABLE_ZIP_CODE)
    }

}
