/*
 * Renders one report row for a screening service: its title, a result line, an optional
 * verification icon and the rotation of an expand arrow. The Factory reads colors, strings and the
 * icon from the Context and passes them to each view it creates, so bind only picks among prepared
 * values. bind updates only the parts whose flag is set in ReportModelChanges. The service id
 * decides between a match-count line and, for IdentiFraud and DLDV single matches, a status line
 * with an icon whose level shows the verification result.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import javax.inject.Inject


import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.screening.model.ReportModel
import net.wellenix.android.vsonline.screening.model.ServiceModel
import net.wellenix.android.vsonline.screening.util.loadColor
import net.wellenix.android.vsonline.screening.util.wrapAndMutate

internal class ReportsProfilesGroupView private constructor(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int,
    @ColorInt private val colorNeutral: Int,
    @ColorInt private val colorStatusFailed: Int,
    @ColorInt private val colorStatusUnspecified: Int,
    @ColorInt private val colorStatusVerified: Int,
    private val textStatusFailed: String,
    private val textStatusUnspecified: String,
    private val textStatusVerified: String,
    private val iconVerification: Drawable
) : ReportsListItemView<ReportsListItemModel, ReportModelChanges>(parent, layoutResId) {

    /**
     * Builds rows from Context resources; it calls wrapAndMutate on the icon once for each created
     * view, while every view gets the same color ints and strings.
     */
    class Factory @Inject constructor(
        private val context: Context
    ) : ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges> {

        private val colorNeutral by lazyUnsafe { context.loadColor(R.color.screening_services_result_neutral) }
        private val colorStatusFailed by lazyUnsafe { context.loadColor(R.color.screening_services_result_failed) }
        private val colorStatusUnspecified by lazyUnsafe { context.loadColor(R.color.screening_services_result_unspecified) }
        private val colorStatusVerified by lazyUnsafe { context.loadColor(R.color.screening_services_result_pass) }

        private val textStatusFailed by lazyUnsafe { context.getString(R.string.screening_services_report_status_failed) }
        private val textStatusUnspecified by lazyUnsafe { context.getString(R.string.screening_services_report_status_unspecified) }
        private val textStatusVerified by lazyUnsafe { context.getString(R.string.screening_services_report_status_verified) }

        private val iconVerification by lazyUnsafe {
            // requireNotNull makes create throw if the drawable resource cannot be loaded, instead
            // of handing a null icon to the view.
            requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_screening_report_status_24dp))
        }

        override fun create(parent: ViewGroup): ReportsListItemView<ReportsListItemModel, ReportModelChanges> = ReportsProfilesGroupView(
            parent = parent,
            layoutResId = R.layout.view_screening_reports_list_profiles,
            colorNeutral = colorNeutral,
            colorStatusFailed = colorStatusFailed,
            colorStatusUnspecified = colorStatusUnspecified,
            colorStatusVerified = colorStatusVerified,
            textStatusFailed = textStatusFailed,
            textStatusUnspecified = textStatusUnspecified,
            textStatusVerified = textStatusVerified,
            iconVerification = iconVerification.wrapAndMutate()
        )
    }

    /**
     * The click listener is set only while the row is attached and removed on detach, so a
     * detached row cannot report clicks.
     */
    override fun onAttachedToWindow() = itemView.setOnClickListener(this)

    override fun onDetachedFromWindow() = itemView.setOnClickListener(null)

    override fun bind(model: ReportsListItemModel, changes: ReportModelChanges) {
        itemView.run {
            if (changes.service) {
                findViewById<TextView>(R.id.reports_list_profiles_title).text = model.service.name
            }

            if (changes.quickResult) {
                val quickResult = model.quickResult

                // IdentiFraud and DLDV may show a status with an icon, EveryPolitician shows its
                // match count in the neutral color, and every other service shows its count in the
                // failed color.
                when (model.service.id) {
                    ServiceModel.Id.IdentiFraud,
                    ServiceModel.Id.DLDV -> showNonCriminalServiceReport(quickResult)

                    ServiceModel.Id.EveryPolitician -> showScreeningServiceReport(quickResult, colorNeutral)

                    else -> showScreeningServiceReport(quickResult, colorStatusFailed)
                }
            }

            if (changes.isEmpty) {
                // set expanded state if view recycled
                if (findViewById<ImageView>(R.id.reports_list_profiles_show).rotation == 0f == model.isExpanded) {
                    findViewById<ImageView>(R.id.reports_list_profiles_show).rotation = if (model.isExpanded) -180f else 0f
                }
            }
        }
    }

    private fun textForStatus(status: ReportModel.QuickResult.Status) = when (status) {
        ReportModel.QuickResult.Status.FAILED -> textStatusFailed
        ReportModel.QuickResult.Status.VERIFIED -> textStatusVerified
        ReportModel.QuickResult.Status.UNSPECIFIED -> textStatusUnspecified
    }

    @ColorInt
    private fun textColorForStatus(status: ReportModel.QuickResult.Status) = when (status) {
        ReportModel.QuickResult.Status.FAILED -> colorStatusFailed
        ReportModel.QuickResult.Status.VERIFIED -> colorStatusVerified
        ReportModel.QuickResult.Status.UNSPECIFIED -> colorStatusUnspecified
    }

    /**
     * Maps each status to a drawable level, FAILED 0, UNSPECIFIED 1, VERIFIED 2, which
     * setImageLevel uses to choose how the icon appears.
     */
    private fun imageLevelForStatus(status: ReportModel.QuickResult.Status) = when (status) {
        ReportModel.QuickResult.Status.FAILED -> 0
        ReportModel.QuickResult.Status.VERIFIED -> 2
        ReportModel.QuickResult.Status.UNSPECIFIED -> 1
    }

    /**
     * Only a SingleMatch result has overallResult and verificationResult. Any other result falls
     * back to a count line in the neutral color, and that path clears the icon.
     */
    private fun showNonCriminalServiceReport(result: ReportModel.QuickResult) {
        if (result !is ReportModel.QuickResult.SingleMatch) {
            showScreeningServiceReport(result, colorNeutral)
            return
        }

        showScreeningServiceReport(
            text = textForStatus(result.overallResult),
            textColor = textColorForStatus(result.overallResult),
            resultIcon = iconVerification
        )

        // The level is set after showScreeningServiceReport has installed iconVerification, so it
        // applies to the drawable now shown.
        itemView.findViewById<ImageView>(R.id.reports_list_profiles_result_status).setImageLevel(
            imageLevelForStatus(result.verificationResult)
        )
    }

    private fun showScreeningServiceReport(
        result: ReportModel.QuickResult,
        @ColorInt textColor: Int
    ) = showScreeningServiceReport(
        text = itemView.resources.getQuantityText(
            R.plurals.screening_services_report_profiles_matches,
            result.matchesCount
        ).toString().format(result.matchesCount),
        textColor = textColor
    )

    private fun showScreeningServiceReport(
        text: String,
        @ColorInt textColor: Int,
        resultIcon: Drawable? = null
    ) = itemView.run {
        findViewById<TextView>(R.id.reports_list_profiles_count).text = text
        findViewById<TextView>(R.id.reports_list_profiles_count).setTextColor(textColor)
        // A null resultIcon clears any icon left by an earlier bind, so count-only rows never keep
        // a stale status icon.
        findViewById<ImageView>(R.id.reports_list_profiles_result_status).setImageDrawable(resultIcon)
    }

}
