/*
 * Tracks whether the cloud is available and enabled, and keeps that state current from network
 * status events and cloud button presses. All mutable fields are read and written on one
 * single-thread dispatcher reached through switchContext. startWatch resets the state, opens a
 * mutation channel with a single consumer, starts an initial load and subscribes to events. Events
 * launch producers that send mutations. The consumer merges each mutation into the state, sends
 * CloudStateEvent, persists enabled changes and starts or stops a periodic ping loop.
 */
package net.wellenix.android.vsonline.data.vscloud

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.core.newSingleThreadDispatcher
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.api.NetworkStatusEvent
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.subscribe
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.api.vscloud.CloudButtonPressed
import net.wellenix.android.vsonline.domain.api.vscloud.CloudState
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import kotlin.coroutines.CoroutineContext

@Singleton
class CloudWatchDogImpl @Inject constructor(
    private val config: CloudWatchDog.Config,
    private val eventBus: EventBus,
    private val cloudService: CloudService,
    private val networkManager: NetworkManager,
    private val accountSettings: RepositoryProvider<AccountSettingsStorage>
) : CloudWatchDog, CoroutineScope {

    /**
     * Makes repeated startWatch or stopWatch calls no-ops, and getCloudStateSafe requires it to be
     * true.
     */
    private var isStarted = false

    /**
     * The own Job lets stopWatch cancel every child coroutine, and the single thread serialises
     * access to the fields below without locks.
     */
    override val coroutineContext: CoroutineContext by lazy {
        Job() + crashlyticsHandler + newSingleThreadDispatcher(TAG)
    }

    private var cloudState: CloudState = STATE_DEFAULT
    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until the consumer
     * receives it.
     */
    private var cloudStateChannel: Channel<CloudStateMutation>? = null
    private var cloudObserver: Job? = null

    /**
     * - switch context
     */
    override suspend fun getCloudState(): CloudState = switchContext {
        // Starting first makes the isStarted check pass on the first call, and later calls leave
        // it unchanged.
        startWatch()
        getCloudStateSafe()
    }

    override suspend fun startWatch() = switchContext {
        // The state is reset before the channel opens, so the first mutation is compared against
        // not available and not enabled.
        setStarted(true) {
            updateCloudState()
            openChannel()
            loadCloudState(false)

            eventBus.subscribe(this@CloudWatchDogImpl, handler = {
                processEvent(it)
            }) {
                addSubscription {
                    // Each subscription filters by type and then casts, so the handler only
                    // receives these two event types.
                    add(before { it is NetworkStatusEvent })
                    add(transform { it as NetworkStatusEvent })
                }
                addSubscription {
                    add(before { it is CloudButtonPressed })
                    add(transform { it as CloudButtonPressed })
                }
            }
        }
    }

    /**
     * - switch context
     */
    override suspend fun stopWatch() = switchContext {
        // This is the job of this withContext call, which is itself a child of the watchdog Job;
        // skipping it keeps stopWatch from cancelling itself partway through.
        val current = kotlin.coroutines.coroutineContext[Job]
        setStarted(false) {
            // This cancels the consumer, pending loads and the ping loop; the consumer's
            // completion handler then closes the channel.
            coroutineContext[Job]?.children?.forEach { if (it !== current) it.cancel() }
            updateCloudState()
        }
    }

    /* ---- PRIVATE ---- */

    private fun getCloudStateSafe(): CloudState {
        check(isStarted) {
            "CloudWatchDog must be started"
        }

        return cloudState
    }

    private fun setStarted(started: Boolean, block: () -> Unit) {
        // The block runs before the flag changes and only when the flag would actually change.
        if (isStarted != started) {
            block()
            isStarted = started
        }
    }

    private fun updateCloudState(state: CloudState = STATE_DEFAULT) {
        if (cloudState != state) {
            cloudState = state
        }
    }

    private fun processEvent(event: Event) {
        when (event) {
            // Passing true also asks the cloud service whether it is connected, not just the
            // network.
            NetworkStatusEvent -> loadCloudState(true)
            CloudButtonPressed -> toggleCloudState()
            else -> {}
        }
    }

    private fun openChannel(): Job {
        // The previous channel is cancelled first, so its suspended senders fail rather than feed
        // the new consumer.
        cloudStateChannel?.cancel()
        cloudStateChannel = Channel()

        return launch(start = CoroutineStart.LAZY) {
            // The field is read when the coroutine runs, and it is started immediately below.
            val channel = cloudStateChannel ?: return@launch

            try {
                for (mutation in channel) {
                    updateCloudStateIfNeed(mutation)
                }

            } finally {
                channel.cancel()
            }

        }.also {
            // However the consumer ends, including through its cancel on stop, the current
            // channel is closed so later sends fail instead of queuing.
            it.invokeOnCompletion {
                cloudStateChannel?.close()
            }

            it.start()
        }
    }

    /**
     * If the network is connected but the service result is not a Success carrying true,
     * isAvailable becomes false.
     */
    private fun loadCloudState(checkService: Boolean) = launch {
        val networkStatus = networkManager.getNetworkStatus()
        var isAvailable = networkStatus.connected

        if (networkStatus.connected && checkService) {
            val serviceStatus = cloudService.isConnected()
            isAvailable = (serviceStatus as? Success<Boolean>)?.value == true
        }

        // The channel is looked up after the suspending checks, so the send goes to whichever
        // channel is current then.
        val channel = cloudStateChannel ?: return@launch
        channel.send(CloudStateMutation(
            isAvailable = isAvailable,
            isEnabled = isCloudEnabled(accountSettings)
        ))
    }

    /**
     * Only isEnabled is set, to the inverse of the persisted setting, and availability is left for
     * the consumer to keep.
     */
    private fun toggleCloudState() = launch {
        val channel = cloudStateChannel ?: return@launch
        channel.send(CloudStateMutation(
            isEnabled = !isCloudEnabled(accountSettings)
        ))
    }

    private fun toggleCloudObserverState(state: CloudState) {
        if (state.isEnabled) {
            val observer = cloudObserver
            // The new loop cancels the old active loop and waits for it to end before pinging.
            // Each round waits pingInterval and then waits for a full load.
            cloudObserver = launch {
                observer?.takeIf { it.isActive }?.cancelAndJoin()

                do {
                    delay(config.pingInterval)
                    loadCloudState(true).join()
                } while (isActive)
            }

        } else {
            cloudObserver?.takeIf { it.isActive }?.cancel()
        }
    }

    private suspend fun updateCloudStateIfNeed(mutation: CloudStateMutation) {
        val currState = cloudState

        // For example, if the current state is available=true, enabled=false and the mutation is
        // isEnabled=true, the result is enabled. If available were false, the enable request would
        // be ignored.
        val isAvailable = mutation.isAvailable.takeIf {
            it != null && it != currState.isAvailable
        } ?: currState.isAvailable

        val isEnabled = mutation.isEnabled.takeIf {
            it != null && isAvailable && it != currState.isEnabled
        } ?: currState.isEnabled

        // Only a change in enabled is persisted; a change in availability alone is not.
        val isCloudStateUpdated = currState.isEnabled != isEnabled

        if (currState.isAvailable != isAvailable || isCloudStateUpdated) {
            val newState = currState.copy(isAvailable, isEnabled)

            switchContext {
                updateCloudState(newState)
                toggleCloudObserverState(newState)
            }

            // The event is sent only after the field and the ping loop have been updated.
            eventBus.send(CloudStateEvent(newState))

            if (isCloudStateUpdated) {
                accountSettings {
                    updateSettings(AccountSettingsMutation(isCloudEnabled = newState.isEnabled))
                }
            }
        }
    }

    // Runs the block on the watchdog's own context with the watchdog as its scope.
    private suspend fun <T> switchContext(block: suspend CoroutineScope.() -> T): T =
        withContext(coroutineContext) {
            this@CloudWatchDogImpl.block()
        }

    companion object {
        private const val TAG = "CloudWatchDog"
        /**
         * Used both as the starting state and as the state after stop, with the cloud unavailable
         * and disabled.
         */
        private val STATE_DEFAULT = CloudState(isAvailable = false, isEnabled = false)

        // ----------------------------------------------------------------------

        private data class CloudStateMutation(
            val isAvailable: Boolean? = null,
            val isEnabled: Boolean? = null
        )

        // ----------------------------------------------------------------------

        private suspend fun isCloudEnabled(
            provider: RepositoryProvider<AccountSettingsStorage>
        ) = provider {
            // Reads the persisted flag, which both producers use as the enabled value to send or
            // invert.
            getSettings().isCloudEnabled
        }
    }

}
