/*
 * Maps a screening report entity into a report model, handing profile conversion to an injected
 * profile mapper and deriving a quick result from the raw profiles. The quick result is chosen
 * first by how many profiles matched and then by service: IdentiFraud reads the verification
 * workflow outcome, and DLDV reads the license field matches.
 */
package net.wellenix.android.vsonline.screening.model.mapper

import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.model.ProfileEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.model.ReportModel
import net.wellenix.android.vsonline.screening.model.ServiceModel
import net.wellenix.android.vsonline.screening.util.generateId

internal class ReportMapperImpl @Inject constructor(
    private val profileMapper: DataMapper<ProfileEntity, ProfileModel>,
) : DataMapper<ScreeningReportEntity, ReportModel> {
    override fun ScreeningReportEntity.transform(): ReportModel {
        // The service is mapped once and its id is reused for the quick result, so both fields
        // describe the same service.
        val serviceModel = ServiceModel.map(service)

        return ReportModel(
            id = generateId(),
            service = serviceModel,
            errorDescription = errorDescription,
            isVerified = isVerified,
            profiles = profileMapper(profiles),
            quickResult = generateQuickResult(serviceModel.id, profiles)
        )
    }

    private fun generateQuickResult(
        serviceId: ServiceModel.Id,
        profiles: Collection<ProfileEntity>,
    ): ReportModel.QuickResult {
        val numberOfMatches = profiles.size
        // Any count other than one, zero included, gives ManyMatches with that count, for example
        // ManyMatches(0) for an empty list. This check also keeps the first() calls below from
        // running on an empty collection.
        return when {
            numberOfMatches != 1 -> ReportModel.QuickResult.ManyMatches(numberOfMatches)
            serviceId == ServiceModel.Id.IdentiFraud -> {
                quickResultForIdentiFraudService(profiles)
            }
            serviceId == ServiceModel.Id.DLDV -> {
                quickResultForDldvService(profiles)
            }
            else -> ReportModel.QuickResult.ManyMatches(numberOfMatches)
        }
    }

    private fun quickResultForIdentiFraudService(
        profiles: Collection<ProfileEntity>,
    ): ReportModel.QuickResult.SingleMatch {
        val verificationResultEntity = profiles.first().verificationResult
        // The outcome passes when it contains the text case-insensitively, so "PASS" and "Passed"
        // both count. A null verification result, verification or outcome falls through to FAILED.
        val scoreStatus = if (verificationResultEntity?.verification?.workflowOutcome?.contains(
                other = FIELD_VALUE_WORKFLOW_OUTCOME_PASS, ignoreCase = true) == true
        ) {
            ReportModel.QuickResult.Status.VERIFIED
        } else ReportModel.QuickResult.Status.FAILED

        // This status is worked out apart from the score: a passing outcome with isVerified false
        // gives VERIFIED overall but FAILED verification.
        val verificationStatus = if (verificationResultEntity?.isVerified == true) {
            ReportModel.QuickResult.Status.VERIFIED
        } else ReportModel.QuickResult.Status.FAILED

        return ReportModel.QuickResult.SingleMatch(
            overallResult = scoreStatus,
            verificationResult = verificationStatus
        )
    }

    private fun quickResultForDldvService(
        profiles: Collection<ProfileEntity>,
    ): ReportModel.QuickResult.SingleMatch {
        val licenseVerification = profiles.first().licenseVerification

        // License number, first name, last name and birth date must all match, or the result is
        // FAILED; a null license verification is FAILED as well. Once those match, the issue and
        // expiration dates decide between VERIFIED and UNSPECIFIED.
        val scoreStatus = if (licenseVerification?.driverLicenseNumberMatch == true &&
            licenseVerification.personFirstNameExactMatch &&
            licenseVerification.personLastNameExactMatch &&
            licenseVerification.personBirthDateMatch
        ) {
            if (licenseVerification?.driverLicenseIssueDateMatch == true &&
                licenseVerification.driverLicenseExpirationDateMatch
            ) {
                ReportModel.QuickResult.Status.VERIFIED
            } else ReportModel.QuickResult.Status.UNSPECIFIED
        } else ReportModel.QuickResult.Status.FAILED

        // DLDV yields a single status, so both fields carry the same value.
        return ReportModel.QuickResult.SingleMatch(
            overallResult = scoreStatus,
            verificationResult = scoreStatus
        )
    }

    private companion object {
        private const val FIELD_VALUE_WORKFLOW_OUTCOME_PASS = "pass"
    }
}
