/*
 * Moves the schema from version 6 to 7 by creating the Alerts table and six indexes on it in one
 * batch. The table comes first in the batch because every index refers to it. Each statement uses
 * "if not exists", so a table or index already present is kept rather than failing the step.
 */
package net.wellenix.android.vsonline.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration6To7 : Migration(6, 7) {

    /**
     * _dob is the only nullable column, and _id alone forms the primary key.
     */
    @Suppress("SqlNoDataSourceInspection")
    private const val CREATE_TABLE_ALERTS =
        """CREATE TABLE IF NOT EXISTS 'Alerts' (
        '_id' INTEGER NOT NULL
        , '_created' INTEGER NOT NULL
        , '_first_name' TEXT NOT NULL
        , '_last_name' TEXT NOT NULL
        , '_dob' INTEGER
        , '_license_number' TEXT NOT NULL
        , '_state' TEXT NOT NULL
        , '_group_name' TEXT NOT NULL
        , '_group_color' INTEGER NOT NULL
        , '_comment' TEXT NOT NULL
        , PRIMARY KEY('_id')
    )"""

    @Suppress("SqlNoDataSourceInspection")
    private const val CREATE_IDX_ALERTS_ID =
        """CREATE UNIQUE INDEX IF NOT EXISTS 'Alerts_idx_id' ON 'Alerts'('_id')"""

    @Suppress("SqlNoDataSourceInspection")
    private const val CREATE_IDX_ALERTS_LN =
        """CREATE INDEX IF NOT EXISTS 'Alerts_idx_ln' ON 'Alerts'('_last_name')"""

    @Suppress("SqlNoDataSourceInspection")
    private const val CREATE_IDX_ALERTS_LN_FN =
        """CREATE INDEX IF NOT EXISTS 'Alerts_idx_ln_fn' ON 'Alerts'(
                '_last_name'
                , '_first_name'
            )"""

    /**
     * The columns run from last name to date of birth, so SQLite can use this index for lookups
     * that filter on any leading part of that list.
     */
    @Suppress("SqlNoDataSourceInspection")
    private const val CREATE_IDX_ALERTS_LN_FN_DOB =
        """CREATE INDEX IF NOT EXISTS 'Alerts_idx_ln_fn_dob' ON 'Alerts'(
                '_last_name'
                , '_first_name'
                , '_dob'
            )"""

    @Suppress("SqlNoDataSourceInspection")
    private const val CREATE_IDX_ALERTS_LIC_NUM =
        """CREATE INDEX IF NOT EXISTS 'Alerts_idx_lic_num' ON 'Alerts'('_license_number')"""

    /**
     * License number comes before state, so this index serves lookups by license alone or by
     * license within a state.
     */
    @Suppress("SqlNoDataSourceInspection")
    private const val CREATE_IDX_ALERTS_LIC_NUM_STATE =
        """CREATE INDEX IF NOT EXISTS 'Alerts_idx_lic_num_state' ON 'Alerts'(
                '_license_number'
                , '_state'
            )"""

    override fun migrate(database: SupportSQLiteDatabase) {
        database.executeBatch(
            CREATE_TABLE_ALERTS,
            CREATE_IDX_ALERTS_ID,
            CREATE_IDX_ALERTS_LN,
            CREATE_IDX_ALERTS_LN_FN,
            CREATE_IDX_ALERTS_LN_FN_DOB,
            CREATE_IDX_ALERTS_LIC_NUM,
            CREATE_IDX_ALERTS_LIC_NUM_STATE
        )
    }

}
