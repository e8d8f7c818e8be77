/*
 * Groups the inputs to ScanService.syncCard: the account and the scan, plus an optional photo
 * attachment and an optional agreement.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.services

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

/**
 * Photo and agreement are nullable, so a sync can be requested without either.
 */
class SyncCardParams(
    val account: AccountEntity,
    val scan: ScanEntity,
    val photo: AttachmentEntity?,
    val agreement: AgreementEntity?
)
