/*
 * Stores, finds and removes photo attachments for scans through the photo DAO. It converts between
 * the domain AttachmentEntity and the Photo model on each read and write.
 */
package net.wellenix.android.vsonline.data.scan

import java.util.UUID

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.room.model.Photo
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.scan.repository.PhotoRepository

internal class PhotoRepositoryImpl(
    private val database: DatabaseComponent<RoomSession>
) : PhotoRepository {

    override suspend fun nextPhotoId(): Long {
        return database.photoDao().nextId()
    }

    override suspend fun findPhotoByScanId(scanId: Long): AttachmentEntity? {
        // A missing row gives null, and Photo.map is not called.
        return database.photoDao().findByOwnerId(scanId)?.let { Photo.map(it) }
    }

    override suspend fun findPhotoByCardHash(cardHash: UUID): AttachmentEntity? {
        return database.photoDao().findByHashId(cardHash)?.let { Photo.map(it) }
    }

    override suspend fun savePhoto(photo: AttachmentEntity) {
        database.photoDao().upsert(Photo.from(photo))
    }

    override suspend fun deletePhoto(photo: AttachmentEntity) {
        // The row to delete is picked by both the owning scan id and the card hash taken from the
        // entity.
        database.photoDao().delete(
            ownerId = photo.scanId,
            hashId = photo.cardHash
        )
    }

}
