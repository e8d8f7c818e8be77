/*
 * Turns the delegate's report stream into list rows and a total profile count, and exposes both as
 * LiveData. The rows come from combining the reports with a set of expanded report ids. When
 * profilesRequested toggles an id, mapTo rebuilds the list with or without that report's profiles
 * row. profileDetailsRequested finds a profile in the current rows and passes its service key and
 * index to the delegate.
 */
package net.wellenix.android.vsonline.screening.report.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.viewmodel.BaseViewModel
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.model.ReportModel
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate
import net.wellenix.android.vsonline.screening.util.generateId
import kotlin.coroutines.CoroutineContext

internal class ReportsListViewModel(
    coroutineContext: CoroutineContext,
    internal val viewModelDelegate: ReportsViewModelDelegate
) : BaseViewModel(coroutineContext) {

    val reports: LiveData<List<ReportsListItemModel>> by lazyUnsafe {
        combine(viewModelDelegate.reports, expandedModelIds) { reports, expandedIds ->
            val list: List<ReportsListItemModel> =
                ArrayList<ReportsListItemModel>().also { mapTo(reports, it, expandedIds) }
            list
        }.flowOn(Dispatchers.Default).asLiveData(coroutineContext)
    }

    val counter: LiveData<Int> by lazyUnsafe {
        // For example, reports with 2 and 3 profiles give a count of 5.
        viewModelDelegate.reports.map { it.sumOf { report -> report.profiles.size } }
            .flowOn(Dispatchers.Default).asLiveData(coroutineContext)
    }

    private val expandedModelIds: MutableStateFlow<Set<Long>> by lazyUnsafe {
        MutableStateFlow(emptySet())
    }

    internal fun mapTo(
        models: Collection<ReportModel>,
        dst: MutableList<ReportsListItemModel>,
        expandedIds: Set<Long>
    ) {
        // For example, report 1 with two profiles and report 2 with none, plus expanded ids {1},
        // give these rows: report 1, its profiles row, then report 2 marked not expandable.
        models.forEach { model ->
            ReportsListItemModel(
                isExpandable = model.profiles.isNotEmpty(),
                report = model,
                isExpanded = model.id in expandedIds
            ).also {
                dst.add(it)
                // An expanded report is followed by an extra row holding its profiles
                if (it.isExpanded) {
                    dst.add(ReportsListItemModel(id = generateId(), report = model))
                }
            }
        }
    }

    fun profilesRequested(model: ReportsListItemModel) {
        // The ids are copied into a new set because a StateFlow emits only when its value differs
        // from the old one. add returns false for an id that is already present, so the call
        // toggles that id.
        expandedModelIds.value = expandedModelIds.value.toHashSet().also {
            if (!it.add(model.id)) {
                it.remove(model.id)
            }
        }
    }

    fun profileDetailsRequested(profile: ProfileModel) {
        // Does nothing while reports holds no value, and only the first row containing the profile
        // is used.
        reports.value?.forEach {
            val index = it.profiles.indexOf(profile)
            if (index >= 0) {
                viewModelDelegate.profileDetailsRequested(it.service.id.key, index)
                return
            }
        }
    }
}
