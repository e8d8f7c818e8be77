/*
 * Turns one stream of screening report results into three streams for a reports screen: issues,
 * sorted report models and the current destination. That stream runs the reports use case and
 * starts a subscription sync after each successful result. It is shared in this delegate's scope,
 * so the three streams reuse one upstream run. The destination starts at loading, follows each
 * result once it is first read, and is also set by the profile and back calls.
 */
package net.wellenix.android.vsonline.screening.report

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.presentation.platform.DestinationController
import net.wellenix.android.vsonline.presentation.platform.issueViewDestination
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.platform.loadingViewDestination
import net.wellenix.android.vsonline.screening.model.ReportModel
import net.wellenix.android.vsonline.screening.usecase.GetScreeningReportsUseCase
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase

/**
 * The injected coroutine context is the scope for every shared flow and for the destination
 * collector.
 */
@ViewScope
class ReportsViewModelDelegateImpl @Inject constructor(
    override val coroutineContext: CoroutineContext,
    private val reportMapper: DataMapper<ScreeningReportEntity, ReportModel>,
    private val getScreeningReports: GetScreeningReportsUseCase,
    private val syncScreeningSubscriptions: SyncScreeningSubscriptionsUseCase
) : ReportsViewModelDelegate, CoroutineScope {

    private companion object {
        /**
         * Built once, so assigning it again holds an equal value and the state flow emits nothing
         * new.
         */
        private val reportsListViewDestination: DestinationController<in ReportsViewDestination> =
            DestinationController<ReportsViewDestination>(ReportsViewDestination::reportsListView)

        /**
         * The returned controller keeps the report and profile ids and passes them to
         * reportProfileView.
         */
        private fun reportProfileViewDestination(
            reportId: String,
            profileId: Int
        ): DestinationController<in ReportsViewDestination> {
            return DestinationController<ReportsViewDestination> {
                it.reportProfileView(reportId, profileId)
            }
        }
    }

    private val sharedDestination by lazyUnsafe {
        MutableStateFlow<DestinationController<in ReportsViewDestination>>(loadingViewDestination)
    }

    override val issue: Flow<ScreeningServicesStore.Issue> by lazyUnsafe {
        // Keeps only Error results and unwraps their issue; replay of one lets a late observer
        // still get the last issue.
        screeningReports.filterIsInstance<Error<ScreeningServicesStore.Issue>>()
            .map { it.error }
            .shareIn(this, SharingStarted.Lazily, replay = 1)
    }

    override val reports: Flow<List<ReportModel>> by lazyUnsafe {
        // Filtering on Success<*> loses the element type, hence the unchecked cast; entities are
        // mapped and ordered by ascending service priority, so priorities 3, 1, 2 come out as 1,
        // 2, 3.
        screeningReports.filterIsInstance<Success<*>>()
            .map { report ->
                @Suppress("UNCHECKED_CAST")
                (report.value as Iterable<ScreeningReportEntity>)
                    .map { reportMapper(it) }
                    .sortedBy { it.service.id.priority }
            }
            .flowOn(Dispatchers.Default)
            .shareIn(this, SharingStarted.Lazily, replay = 1)
    }

    override val destination: Flow<DestinationController<in ReportsViewDestination>> by lazyUnsafe {
        // The first read launches a collector that sets the destination from every result, so a
        // later result replaces a profile view the user opened.
        screeningReports.onEach { resolveDestination(it) }.launchIn(this)
        sharedDestination.asStateFlow()
    }

    private val screeningReports: Flow<Result<Collection<ScreeningReportEntity>, ScreeningServicesStore.Issue>> by lazyUnsafe {
        // onEach runs the sync before each success reaches subscribers; Lazily sharing starts this
        // upstream at the first subscriber.
        getScreeningReports().onEach {
            if (it is Success) syncScreeningSubscriptions()
        }.flowOn(Dispatchers.Default).shareIn(this, SharingStarted.Lazily, replay = 1)
    }

    override fun profileDetailsRequested(reportId: String, profileId: Int) {
        sharedDestination.value = reportProfileViewDestination(reportId, profileId)
    }

    override fun navigateBackward() {
        sharedDestination.value = reportsListViewDestination
    }

    private fun resolveDestination(
        reportsResult: Result<Collection<ScreeningReportEntity>, ScreeningServicesStore.Issue>
    ) {
        // Any result that is not a Success leads to the issue view.
        sharedDestination.value =
            when (reportsResult) {
                is Success -> reportsListViewDestination
                else -> issueViewDestination
            }
    }
}
