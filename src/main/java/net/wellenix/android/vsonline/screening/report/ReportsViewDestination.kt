/*
 * Navigation targets for the reports screen: on top of the loading and issue destinations, a
 * reports list and one report's profile.
 */
package net.wellenix.android.vsonline.screening.report

import net.wellenix.android.vsonline.presentation.platform.IssueViewDestination
import net.wellenix.android.vsonline.presentation.platform.LoadingViewDestination

interface ReportsViewDestination : LoadingViewDestination, IssueViewDestination {

    fun reportsListView()

    fun reportProfileView(reportId: String, profileId: Int)
}
