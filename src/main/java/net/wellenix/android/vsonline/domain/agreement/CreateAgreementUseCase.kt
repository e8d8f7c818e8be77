/*
 * Declares the contract for building an agreement entity for a scan from its text, card hash and
 * the account it belongs to.
 */
package net.wellenix.android.vsonline.domain.agreement

import java.util.UUID

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity

interface CreateAgreementUseCase : IUseCase<CreateAgreementUseCase.Params, Result<AgreementEntity, *>> {
    class Params(val scanId: Long,
                 val cardHash: UUID,
                 val agreement: String,
                 val account: AccountEntity)
}
