/*
 * Photo attachment DAO on the AttachmentDao contract. Deletes are soft: rows get _del = 1 and
 * _sync = 0, and the owner and hash lookups skip rows marked deleted. nextId returns one more than
 * the highest _id, or 1 on an empty table.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import java.util.UUID

import net.wellenix.android.vsonline.data.room.model.Attachment
import net.wellenix.android.vsonline.data.room.model.Markup
import net.wellenix.android.vsonline.data.room.model.Photo

@Dao
interface PhotoDao : AttachmentDao<Photo> {
    /**
     * Rows soft-deleted by delete are excluded from this lookup.
     */
    @Query("SELECT * FROM ${Photo.TABLE_NAME} WHERE ${Attachment.ATTACHMENT_COLUMN_OWNER_ID} = :ownerId AND _del = 0")
    override fun findByOwnerId(ownerId: Long): Photo?

    @Query("SELECT ifnull(max(_id), 0) + 1 _id FROM ${Photo.TABLE_NAME}")
    override fun nextId(): Long

    /**
     * Counts soft-deleted rows too, so upsert updates such a row and never inserts a duplicate
     * _id.
     */
    @Query("SELECT count(*) > 0 FROM ${Photo.TABLE_NAME} WHERE _id = :id")
    override fun checkExists(id: Long): Boolean

    /**
     * Marks matching rows as deleted without removing them and sets _sync to 0 on each.
     */
    @Query("UPDATE ${Photo.TABLE_NAME} SET _del = 1, _sync = 0 WHERE ${Attachment.ATTACHMENT_COLUMN_OWNER_ID} = :ownerId AND ${Markup.COLUMN_NAME_HASH_ID} = :hashId")
    override fun delete(ownerId: Long, hashId: UUID)

    @Transaction
    override fun upsert(attachment: Photo) {
        super.upsert(attachment)
    }

    /**
     * Takes only the newest row for this hashId by _id and returns it unless it is marked deleted.
     * If the newest row is deleted the result is null even when older rows are not; a NULL _del
     * counts as not deleted.
     */
    @Query("SELECT src.* FROM (SELECT * FROM ${Photo.TABLE_NAME} WHERE ${Markup.COLUMN_NAME_HASH_ID} = :hashId ORDER BY _id DESC LIMIT 1) src WHERE ifnull(src._del, 0) = 0")
    fun findByHashId(hashId: UUID): Photo?
}
