/*
 * Declares the contract for producing an agreement entity for a scan from its text, card hash,
 * account and a signature read from an input stream, returned as a Result.
 */
package net.wellenix.android.vsonline.domain.agreement

import java.io.InputStream
import java.util.UUID

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity

interface CreateSignedAgreementUseCase : IUseCase<CreateSignedAgreementUseCase.Params, Result<AgreementEntity, *>> {
    class Params(val scanId: Long,
                 val cardHash: UUID,
                 val agreement: String,
                 val signature: InputStream,
                 val account: AccountEntity)
}
