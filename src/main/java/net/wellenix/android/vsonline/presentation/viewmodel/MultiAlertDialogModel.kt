/*
 * Holds a paged set of alert cards built from parsed notifications and tracks which page is shown.
 * obtainNotifications fills pages once and plays the distinct sounds. The button and page handlers
 * then move currentPage through setCurrentPage, which keeps it inside the page range. The step
 * indicator, back button and button bar state are derived from pages and currentPage, and both the
 * confirmation button and a PerformParsingEvent post MainView to destination.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.transform
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

class MultiAlertDialogModel(
    private val playResourceSoundUseCase: PlayResourceSoundUseCase) : BaseViewModel() {

    sealed class ButtonBarMode {
        object Navigation : ButtonBarMode()
        object Confirmation : ButtonBarMode()
    }

    sealed class Destination {
        object MainView : Destination()
    }

    private val pages = MutableLiveData<List<AlertModel>>()
    private val currentPage = MutableLiveData<Int>()

    private val stepIndicatorEnabled by pages.transform { it.size > 1 }
    private val showPreviousButtonEnabled by currentPage.transform { it > 0 }
    // Navigation while further pages follow, Confirmation on the last page
    private val buttonBarMode by currentPage.transform {
        // This reads pages at the moment currentPage changes. With 3 pages, index 1 gives 2 < 3
        // and so Navigation, while index 2 gives 3 < 3, which is false, and so Confirmation.
        if (it + 1 < (pages.value?.size ?: 0)) ButtonBarMode.Navigation else ButtonBarMode.Confirmation
    }

    private val destination = MutableLiveData<Destination>()

    public override fun processEvent(event: Event) {
        when (event) {
            PerformParsingEvent -> destinationMainView()
            else -> {
            }
        }
    }

    fun pages(): LiveData<List<AlertModel>> = pages

    fun currentPage(): LiveData<Int> = currentPage

    fun buttonBarMode(): LiveData<ButtonBarMode> = buttonBarMode

    fun destination(): LiveData<Destination> = destination

    fun stepIndicatorIsEnabled(): LiveData<Boolean> = stepIndicatorEnabled

    fun showPreviousButtonIsEnabled(): LiveData<Boolean> = showPreviousButtonEnabled

    fun obtainNotifications(list: ArrayList<AlertNotification>) {
        launch {
            // Only the first call takes effect. Once pages holds a list, even an empty one, later
            // notification lists and their sounds are ignored.
            if (pages.value == null) {
                pages.value = list.asSequence()
                        .map { it.toModel() }
                        .filterNotNull()
                        .toList()
                // Sound ids come from the raw list, so a notification that toModel drops still
                // plays its sound, and a repeated id is played once.
                list.mapNotNull { it.soundId }.distinct().apply {
                    playResourceSoundUseCase(this)
                }
            }
        }
    }

    fun showPreviousButtonPressed() {
        // Does nothing while currentPage is still null.
        currentPage.value?.let { setCurrentPage(it - 1) }
    }

    fun showNextButtonPressed() {
        currentPage.value?.let { setCurrentPage(it + 1) }
    }

    fun confirmationButtonPressed() {
        destinationMainView()
    }

    fun pageSelected(idx: Int) {
        setCurrentPage(idx)
    }

    private fun setCurrentPage(idx: Int) {
        pages.value?.let {
            // Clamps to 0..size-1: with 3 pages, 5 becomes 2 and -1 becomes 0. An empty list gives
            // min(idx, -1) and then max(0, -1), so the page is 0.
            currentPage.setNewValue(max(0, min(idx, it.size - 1)))
        }
    }

    private fun destinationMainView() {
        destination.setNewValue(Destination.MainView)
    }
}
