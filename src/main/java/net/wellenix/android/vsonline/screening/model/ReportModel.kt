/*
 * Holds one report with its service, error text, verification flag, profiles and a quick result.
 * The quick result is either a single match carrying two statuses or just a count of several
 * matches.
 */
package net.wellenix.android.vsonline.screening.model

data class ReportModel(
    val id: Long,
    val service: ServiceModel,
    val errorDescription: String,
    val isVerified: Boolean,
    val profiles: List<ProfileModel>,
    val quickResult: QuickResult
) {
    sealed class QuickResult {
        abstract val matchesCount: Int

        enum class Status {
            FAILED,
            UNSPECIFIED,
            VERIFIED
        }

        data class SingleMatch(
            val overallResult: Status,
            val verificationResult: Status
        ) : QuickResult() {
            /**
             * A single match is fixed at one, so callers can read matchesCount on any QuickResult
             * without checking which variant it is.
             */
            override val matchesCount: Int = 1
        }

        data class ManyMatches(override val matchesCount: Int) : QuickResult()

    }
}
