/*
 * Moves the Scan table from version 3 to 4: a nullable integer column card_exp_date_new gets each
 * row's card_exp_date, which is then set to 0.
 */
package net.wellenix.android.vsonline.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration3To4 : Migration(3, 4) {

    @Suppress("SqlNoDataSourceInspection")
    private const val ALTER_TABLE_SCAN_EXP_DATE_NEW = "ALTER TABLE 'Scan' " +
            "ADD COLUMN 'card_exp_date_new' INTEGER"

    @Suppress("SqlNoDataSourceInspection")
    private const val UPDATE_SCAN_EXP_DATE_TMP = "UPDATE 'Scan' " +
            "set card_exp_date_new = card_exp_date"

    @Suppress("SqlNoDataSourceInspection")
    private const val UPDATE_SCAN_EXP_DATE_OLD = "UPDATE 'Scan' " +
            "set card_exp_date = 0"

    override fun migrate(database: SupportSQLiteDatabase) {
        // The order matters: the column must exist before the copy, and the copy must come before
        // the reset, or the old values are lost.
        database.executeBatch(
            ALTER_TABLE_SCAN_EXP_DATE_NEW,
            UPDATE_SCAN_EXP_DATE_TMP,
            UPDATE_SCAN_EXP_DATE_OLD
        )
    }

}
