/*
 * Services screen destination: issue navigation plus opening the subscriptions view.
 */
package net.wellenix.android.vsonline.screening.service

import net.wellenix.android.vsonline.presentation.platform.IssueViewDestination

interface ServicesViewDestination : IssueViewDestination {
    fun subscriptionsView()
}
