/*
 * Contract for person-photo lookups. Each call takes a scan plus the account to use and returns
 * Attachment content or an error result.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.attachment.factory.Attachment
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

interface FindPersonPhotoUseCase {

    suspend operator fun invoke(params: Params): Result<Attachment.Content, *>

    class Params(val scan: ScanEntity, val account: AccountEntity)
}
