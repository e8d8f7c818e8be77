/*
 * Turns a verification result into a VerificationResultEntity by reading its verified flag and
 * handing its payload to the injected payload mapper, which produces the nested
 * VerificationEntity.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.VerificationResult
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.VerificationResultPayload
import net.wellenix.android.vsonline.core.screening.model.VerificationEntity
import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

@Reusable
internal class BlacklistReportVerificationResultAsEntityMapperImpl @Inject constructor(
    private val verificationMapper: DataMapper<VerificationResultPayload?, VerificationEntity?>
) : DataMapper<VerificationResult?, VerificationResultEntity?> {
    /**
     * isVerified is true only when verified equals true, so a null flag counts as not verified. A
     * null result maps to null.
     */
    override fun VerificationResult?.transform() =
        this?.let { VerificationResultEntity(isVerified = it.verified == true, verification = verificationMapper(it.payload)) }
}
