/*
 * Caches assigned groups keyed by hashId; replaceAll swaps the whole set atomically.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.util.UUID

import net.wellenix.android.vsonline.data.room.model.AssignedGroup

@Dao
interface AssignedGroupDao {
    /**
     * Returns null when no group has this hashId.
     */
    @Query("SELECT * FROM AssignedGroup WHERE hashId = :hashId")
    fun get(hashId: UUID): AssignedGroup?

    @Query("DELETE FROM AssignedGroup")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAll(groups: List<AssignedGroup>)

    /**
     * Delete and insert share one transaction, so a failed insert keeps the previous groups.
     */
    @Transaction
    fun replaceAll(groups: List<AssignedGroup>) {
        deleteAll()
        addAll(groups)
    }
}
