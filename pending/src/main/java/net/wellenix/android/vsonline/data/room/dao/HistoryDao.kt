package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface HistoryDao {
    @Transaction
    @Query("SELECT * FROM Scan WHERE fullName LIKE '%' || :filter || '%' ORDER BY scanDate DESC LIMIT :limit OFFSET :offset")
    fun findBy(filter: String, limit: Int, offset: Int): List<ScanWithGroup>

    /**
     * BETWEEN includes both timeBgn and timeEnd.
     */
    @Transaction
    @Query("SELECT * FROM Scan WHERE fullName LIKE '%' || :filter || '%' AND scanDate BETWEEN :timeBgn AND :timeEnd ORDER BY scanDate DESC LIMIT :limit OFFSET :offset")
    fun findByWithTime(
        filter: String,
        limit: Int,
        offset: Int,
        timeBgn: Long,
        timeEnd: Long
    ): List<ScanWithGroup>

    /**
     * The count ignores any time range.
     */
    @Query("SELECT COUNT(*) FROM Scan WHERE fullName LIKE '%' || :filter || '%'")
    fun getCount(filter: String): Int
}
