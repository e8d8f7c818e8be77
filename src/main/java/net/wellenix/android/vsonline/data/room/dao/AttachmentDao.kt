/*
 * Common contract for the attachment DAOs, each of which supplies its own table queries. The
 * shared upsert chooses update or insert by first checking whether the id exists.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Insert
import androidx.room.Transaction
import androidx.room.Update
import java.util.UUID

import net.wellenix.android.vsonline.data.room.model.Attachment

// Queries are declared by each attachment DAO for its own table
interface AttachmentDao<T : Attachment> {
    fun findByOwnerId(ownerId: Long): T?

    fun nextId(): Long

    fun checkExists(id: Long): Boolean

    /**
     * With Room's default ABORT strategy, inserting an id that already exists throws; upsert
     * avoids this by checking first.
     */
    @Insert
    fun insert(attachment: T)

    @Update
    fun update(attachment: T)

    fun delete(ownerId: Long, hashId: UUID)

    /**
     * The check and the write run as one transaction, so the id cannot appear or vanish between
     * them.
     */
    @Transaction
    fun upsert(attachment: T) {
        if (checkExists(attachment.id)) {
            update(attachment)
        } else {
            insert(attachment)
        }
    }
}
