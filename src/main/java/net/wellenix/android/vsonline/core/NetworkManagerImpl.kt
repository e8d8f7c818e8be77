/*
 * Keeps a cached NetworkStatus (connected, on Wi-Fi) and sends NetworkStatusEvent on the event bus
 * when it changes. Reads and change handling both run on one background handler thread. The first
 * getNetworkStatus call touches the lazy dispatcher, which starts that thread and registers this
 * object as an observer on it. Status is derived from the capabilities of the networks that pass a
 * bandwidth and validation check.
 */
package net.wellenix.android.vsonline.core

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.data.common.BackgroundHandlerThread
import net.wellenix.android.vsonline.data.common.asCoroutineDispatcher
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.api.NetworkStatus
import net.wellenix.android.vsonline.domain.api.NetworkStatusEvent
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

@Singleton
internal class NetworkManagerImpl @Inject constructor(
    private val context: Context,
    private val eventBus: EventBus,
    private val observable: NetworkStateObservable
) : NetworkManager, NetworkStateObserver {

    override suspend fun getNetworkStatus(): NetworkStatus = withContext(dispatcher) {
        getNetworkStatusSafe()
    }

    /**
     * Runs on the handler thread, because registration passes that thread's Handler as observeOn.
     * The cache is filled first if it is empty, so the comparison always has a previous value.
     */
    override fun onNetworkStateChanged() {
        runBlocking {
            val newNetworkStatus = getNetworkStatusSafe()
            // For example, a cached (true, true) and a fresh (true, false) differ, so the fresh
            // value is stored and an event is sent. Equal values make takeUnless return null,
            // which ends the block with no event.
            val currentNetworkStatus = getNetworkStatus(context.connectivityManager)
                .takeUnless(newNetworkStatus::equals) ?: return@runBlocking
            networkStatus = currentNetworkStatus
            eventBus.send(NetworkStatusEvent)
        }
    }

    private val handlerThread by lazy { BackgroundHandlerThread("NetworkManager") }

    /**
     * Registering with the handler thread's own Handler serialises callbacks with
     * getNetworkStatus. Because of that, networkStatus is only touched from one thread.
     */
    private val dispatcher: CoroutineDispatcher by lazy {
        handlerThread.asCoroutineDispatcher().also {
            observable.addObserver(this, handlerThread.getHandler())
        }
    }

    /**
     * Null until the first read or change, and only accessed on the handler thread.
     */
    private var networkStatus: NetworkStatus? = null

    private fun getNetworkStatusSafe(): NetworkStatus = networkStatus // cached
        ?: getNetworkStatus(context.connectivityManager) // build & cache
            .also { this.networkStatus = it }

    private companion object {
        /**
         * Connected means at least one suitable network was found, and Wi-Fi means any of them has
         * TRANSPORT_WIFI. For example, a single cellular entry gives (true, false).
         */
        private fun getNetworkStatus(connectivityManager: ConnectivityManager): NetworkStatus {
            val activeNetworkCapabilities = getActiveNetworkCapabilities(connectivityManager)
            return NetworkStatus(
                activeNetworkCapabilities.isNotEmpty(),
                activeNetworkCapabilities.any {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                }
            )
        }

        @SuppressLint("MissingPermission")
        private fun getActiveNetworkCapabilities(
            connectivityManager: ConnectivityManager
        ): Collection<NetworkCapabilities> = with(connectivityManager) {
            // If the active network is not reported as connected, or there is none, the list is
            // empty and the status becomes (false, false).
            if (connectivityManager.activeNetworkInfo?.isConnected != true) {
                return@with emptyList()
            }
            buildList {
                when {
                    // From M on, only the active network is checked. Earlier versions scan every
                    // network, so Wi-Fi may be reported even when it is not the active one.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        getSuitableNetworkCapabilities(activeNetwork)?.also(::add)
                    }
                    else -> allNetworks.forEach { network ->
                        getSuitableNetworkCapabilities(network)?.also(::add)
                    }
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Suppress("DEPRECATION")
        private fun ConnectivityManager.getSuitableNetworkCapabilities(
            network: Network?
        ): NetworkCapabilities? = network?.let { getNetworkCapabilities(it) }?.takeIf { capabilities ->
            val hasConnection = capabilities.linkDownstreamBandwidthKbps > 0
            val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val hasValidated = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
                else -> true
            }
            // A network with zero downstream bandwidth is always rejected. At 1000 kbps it passes
            // if it is validated or has the internet capability. Below M validation counts as
            // true, so bandwidth alone decides.
            hasConnection and (hasValidated or hasInternet)
        }
    }
}
