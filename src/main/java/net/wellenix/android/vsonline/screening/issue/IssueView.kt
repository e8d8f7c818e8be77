/*
 * Shows a single screening issue as text. From creation, the fragment holds back its enter
 * transition until the view model's issue LiveData delivers a value. It then writes the matching
 * string resource into the screening_issue text view and releases the transition.
 */
package net.wellenix.android.vsonline.screening.issue

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.screening.di.issue.IssueViewComponent
import net.wellenix.android.vsonline.screening.di.issue.IssueViewDependencies
import net.wellenix.android.vsonline.screening.di.issue.factory

class IssueView
    : FragmentBase(R.layout.a_fragment_screening_issue_view) {

    // The Dagger component is built lazily, on the first access of viewModel, using dependencies
    // looked up with findApiDependencies.
    private val viewModel by viewModels<IssueViewModel> {
        IssueViewComponent.factory().create(findApiDependencies<IssueViewDependencies>()).viewModelFactory()
    }

    /// overridden

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so the view
        // exists whenever showIssueDescription runs from here.
        viewModel.issue.observe(viewLifecycleOwner) {
            showIssueDescription(it)
            startPostponedEnterTransition()
        }
    }

    /// private

    private fun showIssueDescription(issue: ScreeningServicesStore.Issue) {
        view!!
            .findViewById<TextView>(R.id.screening_issue)
            .setText(issue.asStringResource())
    }

    companion object {
        @JvmField
        val TAG: String = IssueView::class.java.name

        /**
         * The when has no else branch, so a new Issue case will not compile until it is mapped to
         * a string here.
         */
        private fun ScreeningServicesStore.Issue.asStringResource(): Int =
            when (this) {
                ScreeningServicesStore.Issue.UnknownIssue ->
                    R.string.screening_services_unknown_error
                ScreeningServicesStore.Issue.NetworkIssue ->
                    R.string.screening_services_network_issue
                ScreeningServicesStore.Issue.ServiceUnavailable ->
                    R.string.screening_services_unavailable
                ScreeningServicesStore.Issue.NothingFound ->
                    R.string.screening_services_nothing_found
            }
    }
}
