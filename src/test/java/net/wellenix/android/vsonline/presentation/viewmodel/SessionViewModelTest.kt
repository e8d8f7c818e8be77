/*
 * Builds SessionViewModel through its factory over a real AccountManagerImpl backed by a Room
 * database and the global settings storage. Its other inputs are a cloud watchdog whose state the
 * test swaps, an always-connected network, a location service that stays off, and a settings sync
 * that only counts its calls. The device account is activated before the lazy model is first
 * touched; then the session name, state, online flag and sync-view flag are observed. A cloud
 * change is made by replacing cloudState and then sending a CloudStateEvent on the shared bus. The
 * @After hook cancels the scope and closes the database.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.location.Location
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.data.accounts.AccountManagerImpl
import net.wellenix.android.vsonline.data.accounts.room.AccountDatabase
import net.wellenix.android.vsonline.data.settings.GlobalSettingsMapper
import net.wellenix.android.vsonline.data.settings.GlobalSettingsStorageAdapter
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.common.GlobalSettingsDependenciesModule
import net.wellenix.android.vsonline.di.dagger.module.screens.SessionViewModelFactory
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.domain.accounts.usecase.GetActiveAccountUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.LogoutUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncUseCaseLegacy
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncWithCloudUseCaseLegacy
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.api.NetworkStatus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudState
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.presentation.viewmodel.SessionViewModel.SessionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Session drawer (jobs 15 and 12): it names the signed-in device, syncs once when the cloud comes
 * online (not again while it stays so, showing the sync view meanwhile), and logout ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val eventBus = DaggerEventBusComponent.builder().build().eventBus()
    /**
     * SupervisorJob keeps one failing child from cancelling the account manager's other
     * coroutines; the whole scope is cancelled in close.
     */
    private val scope = SupervisorJob() + Dispatchers.Default
    /**
     * A named database file in the Robolectric app, opened per test instance and closed in close.
     */
    private val database = Room.databaseBuilder(context, AccountDatabase::class.java, "account_db").build()

    /** The device accounts as the app keeps them (account_db, global settings). */
    private val accounts = AccountManagerImpl(
        scope, database, GlobalSettingsStorageAdapter(
            eventBus,
            GlobalSettingsDependenciesModule.provideSettingsStorage(
                context, GlobalSettingsMapper(GlobalSettingsDependenciesModule.provideGlobalSettingsConfig())
            )
        )
    )

    /**
     * Starts enabled but unavailable, so the model first reports offline; the test replaces the
     * whole value before announcing the change.
     */
    private var cloudState = CloudState(isAvailable = false, isEnabled = true)
    private val watchDog = object : CloudWatchDog {
        override suspend fun startWatch() {}
        override suspend fun stopWatch() {}
        override suspend fun getCloudState() = cloudState
    }

    /**
     * Always reports a connected Wi-Fi network to SyncWithCloudUseCaseLegacy.
     */
    private val network = object : NetworkManager {
        override suspend fun getNetworkStatus() = NetworkStatus(connected = true, wifi = true)
    }

    private val location = object : LocationService {
        override suspend fun getLastKnownLocation(): Location? = null
        override suspend fun isLocationEnabled() = false
        override suspend fun start() = false
        override suspend fun stop() {}
    }

    /** The settings sync with the cloud (its steps are SyncWithCloud use cases). */
    private var syncs = 0
    /**
     * Counts each invocation under a lock on this object, as the model may call it off the test
     * thread. The count is what shows that a repeated online event causes no second sync.
     */
    private val settingsSync = object : SyncWithCloud.UseCase {
        override suspend fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, *> =
            Success(Unit).also { synchronized(this) { syncs++ } }
    }

    /** Built once the device is signed in, as the main screen is opened only then. */
    private val model by lazy {
        // LogoutUseCase gets the same watchdog, accounts and location as the rest, so logout acts
        // on the account store the test reads afterwards.
        SessionViewModelFactory(
            watchDog, GetActiveAccountUseCase(accounts), LogoutUseCase(watchDog, accounts, location),
            SyncWithCloudUseCaseLegacy(eventBus, network, accounts), SyncUseCaseLegacy(settingsSync), eventBus
        ).model
    }

    @After
    fun close() {
        // Cancelling the scope first stops the account manager's coroutines before the database
        // closes beneath them.
        scope.cancel()
        database.close()
    }

    @Test
    fun sessionSyncsWhenOnlineAndEndsOnLogout() {
        // Makes the device account active and waits up to five seconds for the active-account flow
        // to emit a Success, so the lazy model starts with a signed-in account.
        runBlocking {
            accounts.updateAccount(AccountEntity("front", "secret"), AccountMutation(isActive = true))
            withTimeout(5000) { accounts.getActiveAccountFlow().first { it is Success } }
        }
        val name = model.sessionName().observed()
        val state = model.sessionState().observed()
        val online = model.isOnline().observed()
        val syncShown = model.isSyncViewShown().observed()
        // The name comes from the active account's login, and online starts false because
        // cloudState is unavailable.
        awaitMain { name.value == "front" && online.value == false }
        assertEquals(SessionState.SignIn, state.value)

        // Collects every sync-view value from here on, so a brief show-then-hide is not lost
        // between polls.
        val shown = mutableListOf<Boolean?>()
        syncShown.observeForever { shown += it }
        // The watchdog's answer is updated before the event is sent, so any getCloudState the
        // model makes after the event agrees with it.
        cloudState = CloudState(isAvailable = true, isEnabled = true)
        runBlocking { eventBus.send(CloudStateEvent(cloudState)) }
        // The sync view shows while the sync runs and hides when it stops.
        awaitMain { online.value == true && shown.takeLast(2) == listOf(true, false) }
        // Exactly one sync for the change to online.
        assertEquals(1, syncs)
        // A second event with the same online state: after half a second and one more main-looper
        // pass, the count must still be one.
        runBlocking { eventBus.send(CloudStateEvent(cloudState)) }
        Thread.sleep(500)
        // A condition that always holds makes awaitMain run exactly one main-looper pass,
        // delivering whatever was posted meanwhile.
        awaitMain { true }
        assertEquals(1, syncs)

        // Logout goes through LogoutUseCase; the model's session state then moves to SignOut.
        model.processLogout()
        awaitMain { state.value == SessionState.SignOut }
        // The stored device account is no longer the active one.
        runBlocking { withTimeout(5000) { accounts.getActiveAccountFlow().first { it !is Success } } }
    }
}
