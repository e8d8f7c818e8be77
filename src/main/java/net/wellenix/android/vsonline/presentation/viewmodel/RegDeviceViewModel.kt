/*
 * Holds the state of a device registration form and turns user actions into event bus messages.
 * Incoming events arrive through processEvent, which updates the selected location or the current
 * registration error. The form observes these through read-only LiveData views of the private
 * mutable holders. Button handlers toggle password visibility, request navigation to the location
 * picker, or pack the typed fields with the chosen location id into a form object that is sent on
 * the bus.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegButtonEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEditEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegErrorEvent

class RegDeviceViewModel(private val eventBus: EventBus) : BaseViewModel() {

    private val mutableDestination: MutableLiveData<Destination> by lazy {
        SingleLiveEvent<Destination>()
    }

    private val mutableShowPassword : MutableLiveData<Boolean> by lazyLiveData(false)

    /**
     * Starts as None, so observers see a no-error state before any registration failure arrives.
     */
    private val mutableDeviceRegError : MutableLiveData<DeviceRegError> by lazy {
        SingleLiveEvent<DeviceRegError>().apply { value = DeviceRegError.None}
    }

    private val mutableLocation: MutableLiveData<LocationEntity> by lazyLiveData()

    /**
     * Only location selections and device registration errors are handled; every other event is
     * ignored.
     */
    override fun processEvent(event: Event) {
        when (event) {
            is RegEditEvent.LocationSelected -> newLocation(event.data)
            is RegErrorEvent.DeviceRegError -> newDeviceRegError(event.data)
            else -> Unit
        }
    }

    private fun newLocation(data: LocationEntity) {
        mutableLocation.value = data
    }

    val destination: LiveData<Destination>
        get() = mutableDestination

    val location: LiveData<LocationEntity>
        get() = mutableLocation

    private fun newDeviceRegError(error: RegError) {
        // Only RegError.Other keeps its reason text; every other error kind becomes InvalidField.
        mutableDeviceRegError.value = when (error) {
            is RegError.Other -> DeviceRegError.Other(error.reason)
            else -> DeviceRegError.InvalidField
        }
    }

    val isPasswordShown: LiveData<Boolean>
        get() = mutableShowPassword

    val deviceRegError: LiveData<DeviceRegError>
        get() = mutableDeviceRegError

    fun showPasswordButtonPressed() {
        // A null value counts as hidden, so the first press shows the password: null != true gives
        // true, and each later press flips the value.
        mutableShowPassword.value = mutableShowPassword.value != true
    }

    fun selectLocationButtonPressed() {
        mutableDestination.value = Destination.LocationView
    }

    fun createDeviceButtonPressed(name: String, login:String, password: String) {

        launch {
            // The location is read inside the coroutine, so it reflects the selection at the
            // moment the coroutine runs. If no location has been chosen, the id falls back to 0L.
            val locationId = mutableLocation.value?.id ?: 0L
            val device = RegFormDevice(name, login, password, locationId)
            eventBus.send(RegButtonEvent.CreateDeviceButtonPressed(device))
        }

    }

    //Navigation

    sealed class Destination {
        object LocationView: Destination()
    }

    sealed class DeviceRegError {
        object None : DeviceRegError()
        object InvalidField : DeviceRegError()
        data class Other(val reason: String) : DeviceRegError()
    }

}
