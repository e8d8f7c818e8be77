/*
 * Reads and writes Profile rows keyed by profileGuid, with a narrow update for just the group
 * fields.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.UUID

import net.wellenix.android.vsonline.data.room.model.Profile

@Dao
interface ProfileDao {
    /**
     * Returns null when no profile has this guid string.
     */
    @Query("SELECT * FROM Profile WHERE profileGuid = :uuid")
    fun get(uuid: String): Profile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: Profile)

    /**
     * Rewrites every column of the row whose primary key matches profile; nothing happens when no
     * row matches.
     */
    @Update
    fun update(profile: Profile)

    /**
     * Deleting a guid that is absent does nothing.
     */
    @Query("DELETE FROM Profile WHERE profileGuid = :uuid")
    fun delete(uuid: String)

    /**
     * Changes only groupId and groupComment; when no profile has this guid, no row is touched.
     */
    @Query("UPDATE Profile SET groupId = :groupId, groupComment = :groupComment WHERE profileGuid = :guid")
    fun update(guid: UUID, groupId: Long, groupComment: String)
}
