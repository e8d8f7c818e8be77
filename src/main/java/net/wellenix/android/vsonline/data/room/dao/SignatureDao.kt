/*
 * Signature attachment DAO on the AttachmentDao contract. Delete marks rows with _del = 1 and
 * _sync = 0, findByOwnerId skips marked rows, and nextId returns one more than the highest _id, or
 * 1 when the table is empty.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import java.util.UUID

import net.wellenix.android.vsonline.data.room.model.Attachment
import net.wellenix.android.vsonline.data.room.model.Markup
import net.wellenix.android.vsonline.data.room.model.Signature

@Dao
interface SignatureDao : AttachmentDao<Signature> {
    /**
     * Signatures marked deleted are excluded, so an owner with only deleted signatures returns
     * null.
     */
    @Query("SELECT * FROM ${Signature.TABLE_NAME} WHERE ${Attachment.ATTACHMENT_COLUMN_OWNER_ID} = :ownerId AND _del = 0")
    override fun findByOwnerId(ownerId: Long): Signature?

    @Query("SELECT ifnull(max(_id), 0) + 1 _id FROM ${Signature.TABLE_NAME}")
    override fun nextId(): Long

    /**
     * Counts soft-deleted rows too, so upsert updates such a row and never inserts a duplicate
     * _id.
     */
    @Query("SELECT count(*) > 0 FROM ${Signature.TABLE_NAME} WHERE _id = :id")
    override fun checkExists(id: Long): Boolean

    /**
     * The row is kept and only marked deleted, with _sync set to 0.
     */
    @Query("UPDATE ${Signature.TABLE_NAME} SET _del = 1, _sync = 0 WHERE ${Attachment.ATTACHMENT_COLUMN_OWNER_ID} = :ownerId AND ${Markup.COLUMN_NAME_HASH_ID} = :hashId")
    override fun delete(ownerId: Long, hashId: UUID)

    @Transaction
    override fun upsert(attachment: Signature) {
        super.upsert(attachment)
    }
}
