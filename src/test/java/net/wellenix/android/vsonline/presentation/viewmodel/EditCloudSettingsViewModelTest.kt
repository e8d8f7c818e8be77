/*
 * Drives the cloud settings dialog's view model against the real global settings storage of the
 * Robolectric application, with no fakes. The model reads the stored address for display. On save
 * it either reports InvalidUrl and leaves storage and the dialog as they were, or writes the new
 * address and signals close. storedUri reads storage back through a get use case of its own, so
 * each check sees what a later reader of the settings would see.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.data.settings.GlobalSettingsMapper
import net.wellenix.android.vsonline.data.settings.GlobalSettingsStorageAdapter
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.common.GlobalSettingsDependenciesModule
import net.wellenix.android.vsonline.di.dagger.module.views.EditCloudSettingsDialogModule
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateGlobalSettingsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Cloud settings dialog (job 2): it shows the stored server address, refuses one that is no web
 * address, and stores a good one (where the app then signs in) before closing.
 */
@RunWith(RobolectricTestRunner::class)
class EditCloudSettingsViewModelTest {

    /** The global settings as the app stores them ("global_settings" preferences). */
    private val storage = GlobalSettingsStorageAdapter(
        DaggerEventBusComponent.builder().build().eventBus(),
        GlobalSettingsDependenciesModule.provideSettingsStorage(
            RuntimeEnvironment.getApplication(), GlobalSettingsMapper(GlobalSettingsDependenciesModule.provideGlobalSettingsConfig())
        )
    )

    /**
     * The model gets its own get and update use cases, built over the one storage adapter that
     * storedUri also reads.
     */
    private val model = EditCloudSettingsDialogModule.provideEditCloudSettingsViewModelFactory(
        GetGlobalSettingsUseCase(storage), UpdateGlobalSettingsUseCase(storage)
    ).model

    /**
     * Blocks until the stored default address is read, so it can be compared right after a save.
     */
    private fun storedUri() = runBlocking { GetGlobalSettingsUseCase(storage).invoke { it.defaultUri } }

    @Test
    fun serverAddressIsCheckedAndStored() {
        val shown = model.cloudUri().observed()
        val error = model.settingsError().observed()
        val closed = model.isMainViewShown.observed()
        // A fresh store reports the config's default address, which is why that address is the
        // first value the test waits to see shown.
        val configured = GlobalSettingsDependenciesModule.provideGlobalSettingsConfig().defaultUri
        awaitMain { shown.value == configured }

        model.saveButtonPressed("no server here")
        awaitMain { error.value == EditCloudSettingsViewModel.CloudSettingsError.InvalidUrl }
        // A refused address leaves storage at the configured default and the dialog open.
        assertEquals(configured, storedUri())
        assertEquals(false, closed.value)

        model.saveButtonPressed("http://127.0.0.1:8080/")
        // Storage is read only after the close signal, so the new address must already be stored
        // by the time the dialog closes.
        awaitMain { closed.value == true }
        assertEquals("http://127.0.0.1:8080/", storedUri())
    }
}
