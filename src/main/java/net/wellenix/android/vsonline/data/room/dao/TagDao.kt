/*
 * Keeps the tag list, read in name order and replaced as a whole.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import net.wellenix.android.vsonline.data.room.model.Tag

@Dao
interface TagDao {
    /**
     * Sorted by name at query time, so callers need not sort again.
     */
    @Query("SELECT * FROM Tag ORDER BY name")
    fun getTagsSync(): List<Tag>

    @Query("DELETE FROM Tag")
    fun deleteTagsSync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTagsSync(tags: Collection<Tag>)

    /**
     * Delete and insert share one transaction; a failed insert keeps the previous tags.
     */
    @Transaction
    fun replaceTagsSync(tags: Collection<Tag>) {
        deleteTagsSync()
        addTagsSync(tags)
    }
}
