/*
 * Contract for the report screen's logic, with the issue handling of IssueViewModelDelegate. It
 * publishes navigation destinations and the report list as flows, and accepts back navigation and
 * requests for a profile's details.
 */
package net.wellenix.android.vsonline.screening.report

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.presentation.platform.DestinationController
import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate
import net.wellenix.android.vsonline.screening.model.ReportModel

interface ReportsViewModelDelegate : IssueViewModelDelegate {

    val destination: Flow<DestinationController<in ReportsViewDestination>>
    val reports: Flow<List<ReportModel>>

    fun navigateBackward()

    fun profileDetailsRequested(reportId: String, profileId: Int)
}
