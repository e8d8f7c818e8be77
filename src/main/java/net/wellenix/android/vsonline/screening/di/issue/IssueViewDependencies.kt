/*
 * The only input IssueViewComponent needs: the delegate that IssueViewModel is built with.
 */
package net.wellenix.android.vsonline.screening.di.issue

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate

interface IssueViewDependencies : ApiDependencies {
    fun issueVMDelegate(): IssueViewModelDelegate
}
