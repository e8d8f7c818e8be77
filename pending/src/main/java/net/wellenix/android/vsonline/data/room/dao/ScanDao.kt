package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import net.wellenix.android.vsonline.data.room.model.Scan

@Dao
interface ScanDao {
    /**
     * Returns the rowid of the new scan.
     */
    @Insert
    fun insertScanSync(scan: Scan): Long

    @Insert
    fun insertScansSync(scans: Collection<Scan>)

    /**
     * Returns the number of rows updated.
     */
    @Update
    fun updateScanSync(scan: Scan): Int

    @Query("SELECT * FROM Scan WHERE id = :id")
    fun getScanSync(id: Long): Scan?

    @Query("SELECT id FROM Scan WHERE scanMode = 1")
    fun getOfflineScanIdsSync(): LongArray

    /**
     * Returns null when no scan has this historyId.
     */
    @Query("SELECT * FROM Scan WHERE historyId = :historyId")
    fun getScanByHistoryIdSync(historyId: Long) : Scan?
}
