/*
 * Holds one identity verification's outcome as flat values: workflow outcome and primary result,
 * four integer scores, and result or detail strings for address, SSN and date-of-birth checks,
 * plus questions.
 */
package net.wellenix.android.vsonline.core.screening.model

data class VerificationEntity(
    val workflowOutcome: String,
    val primaryResult: String,
    val checkpointScore: Int,
    val authenticationScore: Int,
    val validationScore: Int,
    val verificationScore: Int,
    val transactionDetail: String,
    val addressVerificationResult: String,
    val addressUnitMismatchResult: String,
    val addressTypeResult: String,
    val addressHighRiskResult: String,
    val ssnResult: String,
    val ssnDetail: String,
    val ssnFinderDetails: String,
    val dateOfBirthResult: String,
    val dateOfBirth: String,
    val questions: String
)
