/*
 * Stores an agreement and its signature attachment as separate Room rows through the DAOs from the
 * database component, converting with the Agreement and Signature mappers. The signature is looked
 * up by scan id and removed by scan id plus card hash, not by its own id. Reads join the two rows
 * into one entity; saves write the agreement row before the signature; deletes remove the
 * signature before the agreement.
 */
package net.wellenix.android.vsonline.data.scan

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.room.model.Agreement
import net.wellenix.android.vsonline.data.room.model.Signature
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.repository.AgreementRepository

class AgreementRepositoryImpl(private val database: DatabaseComponent<RoomSession>) : AgreementRepository {

    override suspend fun nextAgreementId(): Long = database.agreementDao().nextAgreementId()

    /**
     * Returns null when no agreement row exists for the scan; otherwise the signature is fetched
     * separately and may still be null.
     */
    override suspend fun findAgreementByScanId(scanId: Long): AgreementEntity? =
        database.agreementDao().findAgreementByScanId(scanId)?.let { agreementRoom ->
            Agreement.map(agreementRoom).copy(signature = findSignatureByScanId(scanId))
        }

    override suspend fun saveAgreement(agreement: AgreementEntity) {
        database.agreementDao().upsertAgreement(Agreement.from(agreement))

        // A null signature writes nothing, and any stored signature row is left in place.
        agreement.signature?.let { saveSignature(it) }
    }

    override suspend fun deleteAgreement(agreement: AgreementEntity) {
        // Only a signature carried on the entity is deleted, so one stored but absent from the
        // entity remains.
        agreement.signature?.let {
            deleteSignature(it)
        }

        database.agreementDao().deleteAgreement(agreement.id)
    }

    override suspend fun nextSignatureId(): Long = database.signatureDao().nextId()

    override suspend fun findSignatureByScanId(scanId: Long): AttachmentEntity? =
        database.signatureDao().findByOwnerId(scanId)?.let {
            Signature.map(it)
        }

    override suspend fun saveSignature(signature: AttachmentEntity) {
        database.signatureDao().upsert(Signature.from(signature))
    }

    override suspend fun deleteSignature(signature: AttachmentEntity) {
        database.signatureDao().delete(signature.scanId, signature.cardHash)
    }
}
