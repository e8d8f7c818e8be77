/*
 * Shows a report row with no profiles and no error text, which has only the service name as its
 * title. The adapter gets it from the injected Factory by view type and calls bind with a change
 * set. The title is written only when the service flag is set.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import javax.inject.Inject
import net.wellenix.android.vsonline.R

internal class ReportsEmptyItemView private constructor(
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
        // On a partial update where the service is unchanged, the title already on screen is kept.
        if (changes.service) {
            itemView.findViewById<TextView>(R.id.empty_report_title).text = model.service.name
        }
    }

    class Factory @Inject constructor() : ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges> {
        override fun create(parent: ViewGroup): ReportsListItemView<ReportsListItemModel, ReportModelChanges> {
            return ReportsEmptyItemView(
                parent = parent,
                layoutResId = R.layout.view_screening_reports_list_empty
            )
        }
    }
}
