/*
 * Pairs a verified flag with verification details, which may be null.
 */
package net.wellenix.android.vsonline.core.screening.model

data class VerificationResultEntity(
    val isVerified: Boolean,
    val verification: VerificationEntity?
)
