/*
 * A Destination that can also open the issue view.
 */
package net.wellenix.android.vsonline.presentation.platform

interface IssueViewDestination : Destination {

    fun issueView()

}
