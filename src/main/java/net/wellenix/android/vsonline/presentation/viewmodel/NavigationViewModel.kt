/*
 * Turns navigation buttons and bus events into a selected section, and tracks whether readers may
 * be used, which depends on the cloud sync state. Every button handler, including a reader click
 * and a SettingsButtonPressed event, ends in select, which posts the section to _selection.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData

import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.SyncEvent
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.SettingsButtonPressed
import net.wellenix.readersservice.base.Reader

class NavigationViewModel : BaseViewModel() {

    enum class ESection { Settings, History, About }

    private val _selection = SingleLiveEvent<ESection>()
    private val readersEnabled by lazyLiveData(true)

    val selection: LiveData<ESection> = _selection

    public override fun processEvent(event: Event) {
        // Readers are enabled only while the sync payload is Stopped or Idle, and any other sync
        // state disables them.
        when (event) {
            is SyncEvent<*> -> readersEnabled.setNewValue(
                    event.payload is SyncWithCloud.State.Stopped<*> || event.payload is SyncWithCloud.State.Idle)
            is SettingsButtonPressed -> settingsButtonPressed()
            else -> Unit
        }
    }

    fun isReadersEnabled(): LiveData<Boolean> = readersEnabled

    fun historyButtonPressed() = select(ESection.History)

    fun settingsButtonPressed() = select(ESection.Settings)

    fun aboutButtonPressed() = select(ESection.About)

    fun onReaderClick(id: Reader.Id) {
        // The reader id is not used, so any reader click opens Settings.
        settingsButtonPressed()
    }

    private fun select(section: ESection) {
        _selection.value = section
    }
}
