/*
 * Declares suspending storage calls for a scan's agreement and its signature attachment. Each can
 * be found by scan id, saved, deleted and given a next id. Lookups return null when nothing
 * matches.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity

interface AgreementRepository {

    suspend fun findAgreementByScanId(scanId: Long): AgreementEntity?

    suspend fun findSignatureByScanId(scanId: Long): AttachmentEntity?

    suspend fun saveAgreement(agreement: AgreementEntity)

    suspend fun deleteAgreement(agreement: AgreementEntity)

    suspend fun nextAgreementId(): Long

    suspend fun saveSignature(signature: AttachmentEntity)

    suspend fun deleteSignature(signature: AttachmentEntity)

    suspend fun nextSignatureId(): Long
}
