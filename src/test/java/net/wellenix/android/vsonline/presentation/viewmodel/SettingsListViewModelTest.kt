/*
 * Drives the settings screen's view model as SettingsScreenModule builds it over the app's user
 * settings storage for the device account. Its counter-reset and location-toggle dependencies
 * answer nothing or fail when opened, and the toggles tested here never reach them. Presses change
 * the stored settings and the observed LiveData follow. A second model built over the same storage
 * reads back what the first one wrote.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.data.settings.UserSettingsMapper
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.common.UserSettingsModule
import net.wellenix.android.vsonline.di.dagger.module.screens.SettingsScreenModule
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase
import net.wellenix.android.vsonline.domain.globalcounter.usecase.ResetCounterUseCase
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Settings (job 11): a toggle is stored in the device's preferences and shown back from them (also
 * by the next settings screen), and switching screening off switches auto screening off with it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsListViewModelTest {

    /**
     * One bus, given both to the storage adapter and to every screen model built here.
     */
    private val eventBus = DaggerEventBusComponent.builder().build().eventBus()

    /** The user settings storage as UserSettingsModule builds it for an account. */
    private val storage = run {
        val module = UserSettingsModule()
        // The adapter factory returns a function of the login; applying it to device.login selects
        // that account's storage.
        module.provideUserSettingsStorageAdapterFactory(
            module.provideUserSettingsStorageFactory(RuntimeEnvironment.getApplication(), UserSettingsMapper(module.provideUserSettingsConfig())),
            eventBus
        )(device.login)
    }

    /** The settings screen's model as its module builds it. */
    private fun settingsScreen() = SettingsScreenModule().provideSettingsViewModelFactory(
        eventBus, GetUserSettingsUseCase(provider(storage)), UpdateUserSettingsUseCase(provider(storage)),
        ResetCounterUseCase(absent(), absent(), unused), ToggleLocationServiceUseCase(absent<LocationService>(), unused)
    ).model

    @Test
    fun togglesAreStoredAndScreeningTakesAutoScreeningAlong() {
        val model = settingsScreen()
        val camera = model.isCameraButtonEnabled().observed()
        val screening = model.isScreeningButtonEnabled().observed()
        val autoScreening = model.isAutoScreeningEnabled().observed()
        // Waits for the first values read from storage: camera on, screening off.
        awaitMain { camera.value == true && screening.value == false }

        model.cameraButtonPressed(false)
        model.screeningButtonPressed(true)
        awaitMain { camera.value == false && screening.value == true }
        model.autoScreeningButtonPressed(true)
        awaitMain { autoScreening.value == true }

        // Turning screening off must clear auto screening too; this is checked once screening
        // reads false.
        model.screeningButtonPressed(false)
        awaitMain { screening.value == false }
        assertEquals(false, autoScreening.value)

        // A new model over the same storage, whose camera value can only come from what the first
        // model stored, so false is expected.
        val next = settingsScreen().isCameraButtonEnabled().observed()
        awaitMain { next.value != null }
        assertEquals(false, next.value)
    }
}
