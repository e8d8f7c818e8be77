/*
 * Flattens a ReportModel into the data one list row needs, together with the row's expand flags.
 * As a data class it gets value equality over all eight properties.
 */
package net.wellenix.android.vsonline.screening.report.list

import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.model.ReportModel
import net.wellenix.android.vsonline.screening.model.ServiceModel

internal data class ReportsListItemModel(
    val id: Long,
    val service: ServiceModel,
    val errorDescription: String,
    val isVerified: Boolean,
    val profiles: List<ProfileModel>,
    val isExpandable: Boolean,
    val isExpanded: Boolean,
    val quickResult: ReportModel.QuickResult
) {

    /**
     * Uses the report's own id as the row id.
     */
    constructor(report: ReportModel, isExpandable: Boolean, isExpanded: Boolean) : this(
        id = report.id,
        report = report,
        isExpandable = isExpandable,
        isExpanded = isExpanded
    )

    /**
     * Lets a row carry an id different from report.id. Both flags default to false, so a row built
     * without them is neither expandable nor expanded.
     */
    constructor(
        id: Long,
        report: ReportModel,
        isExpandable: Boolean = false,
        isExpanded: Boolean = false
    ) : this(
        id = id,
        service = report.service,
        errorDescription = report.errorDescription,
        isVerified = report.isVerified,
        profiles = report.profiles,
        isExpandable = isExpandable,
        isExpanded = isExpanded,
        quickResult = report.quickResult
    )
}
