/*
 * Fills a fragment's arguments with a report id, which may be null, and a profile id, replacing
 * any earlier arguments bundle.
 */
package net.wellenix.android.vsonline.screening.report

import android.os.Bundle
import androidx.fragment.app.Fragment

class ReportProfileArguments(
    private val reportId: String?,
    private val profileId: Int
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        fragment.arguments = Bundle(2).apply {
            putString("report_id", reportId)
            putInt("profile_id", profileId)
        }
    }
}
