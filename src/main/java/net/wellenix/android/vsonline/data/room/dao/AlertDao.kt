/*
 * Keeps the local alert list. The caller reads alerts with its own SQL, and replaceAlertsSync
 * swaps the whole table in one transaction.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

import net.wellenix.android.vsonline.data.room.model.Alert

@Dao
interface AlertDao {
    /**
     * The caller supplies the entire query; observedEntities tells Room that it reads Alert rows.
     */
    @RawQuery(observedEntities = [Alert::class])
    fun getAlertsSync(query: SupportSQLiteQuery): Array<Alert>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlertsSync(alerts: Collection<Alert>)

    @Query("DELETE FROM Alerts")
    fun deleteAlertsSync()

    /**
     * Delete and insert share one transaction, so a failed insert rolls back the delete and the
     * old alerts remain.
     */
    @Transaction
    fun replaceAlertsSync(alerts: Collection<Alert>) {
        deleteAlertsSync()
        insertAlertsSync(alerts)
    }
}
