/*
 * Declares the contract that the offline and online attach variants implement. The use case takes
 * a scan, its agreement and the owning account, and returns a Result holding an AgreementEntity
 * with an unspecified error type.
 */
package net.wellenix.android.vsonline.domain.agreement

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

interface AttachAgreementToScanUseCase : IUseCase<AttachAgreementToScanUseCase.Params, Result<AgreementEntity, *>> {

    data class Params(val scan: ScanEntity, val agreement: AgreementEntity, val account: AccountEntity)
}
