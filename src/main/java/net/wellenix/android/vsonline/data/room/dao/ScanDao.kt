/*
 * Stores scans and looks them up by id or historyId, and lists the ids of scans whose sync flag is
 * 0.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import net.wellenix.android.vsonline.data.room.model.Scan

@Dao
interface ScanDao {
    /**
     * REPLACE deletes any scan with a clashing key first, and the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScanSync(scan: Scan): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScansSync(scans: Collection<Scan>)

    /**
     * Returns the number of rows changed, 0 when the id is absent or the update is skipped on
     * conflict.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateScanSync(scan: Scan): Int

    /**
     * Returns null when no scan has this id.
     */
    @Query("SELECT * FROM Scan WHERE id = :id")
    fun getScanSync(id: Long): Scan?

    @Query("SELECT id FROM Scan WHERE sync = 0")
    fun getOfflineScanIdsSync(): LongArray

    /**
     * With no ORDER BY, which scan is returned among several sharing a historyId is not fixed.
     */
    @Query("SELECT * FROM Scan WHERE historyId = :historyId LIMIT 1")
    fun getScanByHistoryIdSync(historyId: Long) : Scan?
}
