/*
 * Source of the issue stream that IssueViewModel turns into LiveData.
 */
package net.wellenix.android.vsonline.screening.issue

import kotlinx.coroutines.flow.Flow

import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore

interface IssueViewModelDelegate {
    val issue: Flow<ScreeningServicesStore.Issue>
}
