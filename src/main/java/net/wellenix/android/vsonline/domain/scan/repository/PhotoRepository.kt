/*
 * Declares suspending storage for photo attachments, which are saved, deleted and given a next id,
 * and found by scan id or card hash, with null when absent.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import java.util.UUID

import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity

interface PhotoRepository {

    suspend fun nextPhotoId(): Long

    suspend fun savePhoto(photo: AttachmentEntity)

    suspend fun deletePhoto(photo: AttachmentEntity)

    suspend fun findPhotoByScanId(scanId: Long): AttachmentEntity?

    suspend fun findPhotoByCardHash(cardHash: UUID): AttachmentEntity?
}
