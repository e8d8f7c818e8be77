/*
 * Converts a verification payload into a VerificationEntity whose nested parts are already
 * rendered as text. Each nested DTO goes to the injected field-to-string mapper for its type:
 * messages, questions, SSN details, date parts and the transaction detail. The four scores are
 * copied as numbers. A null payload yields a null entity, because the whole build sits inside
 * this?.run.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DateParts
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Message
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Question
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.SsnDetail
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.TransactionDetail
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.VerificationResultPayload
import net.wellenix.android.vsonline.core.screening.model.VerificationEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

@Reusable
internal class BlacklistReportVerificationAsEntityMapperImpl @Inject constructor(
    private val messageMapper: BlacklistReportFieldAsStringMapper<Message?>,
    private val questionMapper: BlacklistReportFieldAsStringMapper<Question>,
    private val ssnDetailMapper: BlacklistReportFieldAsStringMapper<SsnDetail?>,
    private val datePartsMapper: BlacklistReportFieldAsStringMapper<DateParts?>,
    private val transactionDetailMapper: BlacklistReportFieldAsStringMapper<TransactionDetail?>
) : DataMapper<VerificationResultPayload?, VerificationEntity?> {
    /**
     * Inside run the payload is the receiver, so the bare property names below read the payload's
     * own fields.
     */
    override fun VerificationResultPayload?.transform() =
        this?.run {
            VerificationEntity(
                workflowOutcome = messageMapper(workflowOutcome),
                primaryResult = messageMapper(primaryResult),
                checkpointScore = checkpointScore ?: 0,
                authenticationScore = authenticationScore ?: 0,
                validationScore = validationScore ?: 0,
                verificationScore = verificationScore ?: 0,
                transactionDetail = transactionDetailMapper(transactionDetail),
                addressVerificationResult = messageMapper(addressVerificationResult),
                addressUnitMismatchResult = messageMapper(addressUnitMismatchResult),
                addressTypeResult = messageMapper(addressTypeResult),
                addressHighRiskResult = messageMapper(addressHighRiskResult),
                ssnResult = messageMapper(ssnResult),
                ssnDetail = ssnDetailMapper(ssnDetail),
                ssnFinderDetails = joinToString(ssnFinderDetails) { sb ->
                    sb.takeNotEmpty(ssnDetailMapper(this)) { list -> list.joinTo(this, "\n\n") }
                },
                dateOfBirth = datePartsMapper(dateOfBirth),
                dateOfBirthResult = messageMapper(dateOfBirthResult),
                questions = joinToString(questions) { sb ->
                    sb.takeNotEmpty(questionMapper(this)) { list -> list.joinTo(this, "\n\n") }
                }
            )
        }
}
