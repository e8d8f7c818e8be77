/*
 * One service's screening outcome: verified flag, error text and matched profiles.
 */
package net.wellenix.android.vsonline.core.screening.model

data class ScreeningReportEntity(
    val service: ScreeningService,
    val errorDescription: String,
    val isVerified: Boolean,
    val profiles: Collection<ProfileEntity>
)
