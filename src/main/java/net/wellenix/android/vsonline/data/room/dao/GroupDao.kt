/*
 * Stores groups. Single inserts and updates skip conflicting rows, while replaceGroupsSync
 * rebuilds the whole table in one transaction.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import net.wellenix.android.vsonline.data.room.model.Group

@Dao
interface GroupDao {
    /**
     * With IGNORE a conflicting row is skipped and the method returns -1 in place of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertGroupSync(group: Group): Long

    /**
     * Returns the number of rows changed, 0 when the id is absent or the update is skipped on
     * conflict.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateGroupSync(group: Group): Int

    /**
     * Group is an SQL keyword, so the table name must stay quoted.
     */
    @Query("SELECT * FROM `Group`")
    fun getGroupsSync(): List<Group>

    @Query("SELECT * FROM `Group` WHERE id = :id")
    fun getGroupByIdSync(id: Long): Group?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addGroupsSync(groups: Collection<Group>)

    /**
     * Empties the table, leaving it ready for addGroupsSync.
     */
    @Query("DELETE FROM `Group`")
    fun deleteGroupsSync()

    /**
     * A failed insert rolls back the delete, so the old groups stay in place.
     */
    @Transaction
    fun replaceGroupsSync(groups: Collection<Group>) {
        deleteGroupsSync()
        addGroupsSync(groups)
    }
}
