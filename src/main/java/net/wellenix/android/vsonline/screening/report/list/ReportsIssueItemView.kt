/*
 * Shows a report row that has an error description but no profiles: the service name as title and
 * the error text as details. The adapter creates it through the injected Factory and passes a
 * change set to bind. Each text view is written only when its flag is set, so a payload naming one
 * changed field leaves the other text untouched.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import javax.inject.Inject
import net.wellenix.android.vsonline.R

internal class ReportsIssueItemView private constructor(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int
) : ReportsListItemView<ReportsListItemModel, ReportModelChanges>(
    parent,
    layoutResId
) {

    override fun bind(
        model: ReportsListItemModel,
        changes: ReportModelChanges
    ) {
        if (changes.service) {
            itemView.findViewById<TextView>(R.id.reports_list_report_issue_title).text =
                model.service.name
        }

        // A null description is assigned as-is. Because the adapter routes blank or null text to
        // the empty view, this row normally shows real text.
        if (changes.errorDescription) {
            itemView.findViewById<TextView>(R.id.reports_list_report_issue_details).text =
                model.errorDescription
        }
    }

    class Factory @Inject constructor() : ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges> {
        override fun create(parent: ViewGroup): ReportsListItemView<ReportsListItemModel, ReportModelChanges> {
            return ReportsIssueItemView(
                parent = parent,
                layoutResId = R.layout.view_screening_reports_list_issue
            )
        }
    }
}
