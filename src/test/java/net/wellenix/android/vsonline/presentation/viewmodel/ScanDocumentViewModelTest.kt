/*
 * Builds the scan screen's view model from its Dagger module and drives its can't-scan button. The
 * model runs over the app's user settings storage for the device account, a location service whose
 * answers follow locationOn, an account manager that always yields the device account, and a cloud
 * watchdog reporting the cloud unavailable. Navigation events from the model's two destination
 * LiveData are replayed onto reflective navigators. Each navigator call is recorded as text in
 * shown, so the assertions compare plain call lists. The order is: store settings, wait for the
 * button, press with location off, switch location on, wait, then press again.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.location.Location
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import net.wellenix.android.dlparser.DLParser
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.data.parser.InternalParser
import net.wellenix.android.vsonline.data.parser.ScanParserImpl
import net.wellenix.android.vsonline.data.settings.UserSettingsMapper
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.common.UserSettingsModule
import net.wellenix.android.vsonline.di.dagger.module.screens.ScanDocScreenModule
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.api.vscloud.CloudState
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.scan.usecase.CreateEmptyScanUseCase
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Camera scan's "can't scan" button (job 5): shown as the settings say; pressed, it shows the parsing
 * view and progress, then the settings view when location tracking is on but location is off, and
 * otherwise hands an empty card to the parser (offline: the on-device one, which refuses it).
 */
@RunWith(RobolectricTestRunner::class)
class ScanDocumentViewModelTest {

    /**
     * Runs UserSettingsModule's provider chain by hand: the storage factory wraps the app's
     * preferences with the mapper, and the adapter factory adds a fresh event bus. The resulting
     * function is applied to device.login, so this storage belongs to that account.
     */
    private val storage = run {
        val module = UserSettingsModule()
        module.provideUserSettingsStorageAdapterFactory(
            module.provideUserSettingsStorageFactory(RuntimeEnvironment.getApplication(), UserSettingsMapper(module.provideUserSettingsConfig())),
            DaggerEventBusComponent.builder().build().eventBus()
        )(device.login)
    }

    /**
     * Read by every LocationService call below, so flipping it mid-test changes both
     * isLocationEnabled and start without rebuilding the model.
     */
    private var locationOn = false
    private val location = object : LocationService {
        override suspend fun getLastKnownLocation(): Location? = null
        override suspend fun isLocationEnabled() = locationOn
        override suspend fun start() = locationOn
        override suspend fun stop() {}
    }

    /**
     * findAccountWith answers only for the device's login, and updateAccount reports false, so no
     * account changes during the test.
     */
    private val accounts = object : AccountManager {
        override suspend fun findAccountWith(name: String) = device.takeIf { it.login == name }
        override fun getActiveAccountFlow() = flowOf(Success(device))
        override suspend fun updateAccount(entity: AccountEntity, mutation: AccountMutation) = false
    }

    /**
     * Enabled but unavailable: the second press expects the offline error, which is the result
     * ScanParserImpl gives when it sees this state.
     */
    private val offline = object : CloudWatchDog {
        override suspend fun startWatch() {}
        override suspend fun stopWatch() {}
        override suspend fun getCloudState() = CloudState(isAvailable = false, isEnabled = true)
    }

    /** The app's parser: the cloud's when connected (not here), else the on-device one. */
    private val parser = ScanParserImpl(absent<ScanParser>(), InternalParser(lazy { DLParser() }), offline)

    /**
     * The factory's model property yields the view model at once; storage and location are shared
     * with it, so the settings written in the test and the locationOn flag are what the model
     * reads.
     */
    private val model = ScanDocScreenModule.provideScanDocumentViewModelFactory(
        location, GetUserSettingsUseCase(provider(storage)), CreateEmptyScanUseCase(parser, accounts, location)
    ).model

    /** What the screen is told, as "method(argument)" calls on its navigators. */
    private val shown = mutableListOf<String>()

    /**
     * Creates a JDK dynamic proxy for interface T. Every call appends the method name to shown,
     * with its arguments in parentheses when there are any; for example, showErrorView with one
     * string is recorded as showErrorView(Offline mode is unsupported.).
     */
    private inline fun <reified T> navigator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            shown += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            null
        } as T

    @Test
    fun cantScanButtonRules() {
        // Written before anything is observed: the button is turned on, and location tracking is
        // on. Tracking on is what makes the first press end in the settings view while location is
        // still off.
        runBlocking { storage.updateSettings(UserSettingsMutation(showCantScanButton = true, isLocationTrackingEnabled = true)) }
        val visible = model.isCantScanButtonVisible.observed()
        val screen = navigator<ScanDocumentNavigator>()
        val parsing = navigator<ParsingViewNavigator>()
        // Both destinations feed the one shown list, so screen and parsing calls interleave in the
        // order they arrive.
        model.scanDocumentDestination().observeForever { it.process(screen) }
        model.parsingViewDestination().observeForever { it.process(parsing) }
        awaitMain { visible.value == true }
        // Before any press the screen has been sent to the barcode seeker view, and that is the
        // only call so far.
        assertEquals(listOf("showBarcodeSeekerView"), shown)

        model.cantScanButtonPressed()
        // Four entries: the earlier barcode seeker call plus the three this press produces, which
        // is why the first is dropped before comparing.
        awaitMain { shown.size == 4 }
        assertEquals(listOf("showParsingView", "showProgressView", "showSettingsView"), shown.drop(1))

        locationOn = true
        Thread.sleep(100) // a press is ignored until the previous job has cleared itself
        // Cleared so the second press's calls are counted from zero, hence the wait for three.
        shown.clear()
        model.cantScanButtonPressed()
        awaitMain { shown.size == 3 }
        // With location now on, the press reaches the parser; the offline watchdog leaves the
        // on-device one, whose refusal arrives as the error view's text.
        assertEquals(listOf("showParsingView", "showProgressView", "showErrorView(Offline mode is unsupported.)"), shown)
    }
}
