/*
 * Bridges Android connectivity callbacks to NetworkStateObserver instances. Each added observer is
 * wrapped in an adapter that is registered with ConnectivityManager using a request built from the
 * builder's defaults. The adapter turns every availability, loss and capability change into a post
 * on the observer's Handler. The inherited observers map keys adapters by observer, so a later add
 * or remove can find and unregister the matching callback.
 */
package net.wellenix.android.vsonline.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import javax.inject.Inject

class NetworkConnectionObservable @Inject constructor(context: Context) :
    BaseNetworkStateObservable<ConnectivityManager.NetworkCallback>(context) {

    private companion object {

        @Suppress("DEPRECATION")
        private val networkRequest by lazy { NetworkRequest.Builder().build() }

        /**
         * Each network event is collapsed into one argument-free notification, so observers must
         * re-read the network state themselves.
         */
        private class NetworkCallbackAdapter(
            private val observer: NetworkStateObserver,
            private val observeOn: Handler
        ) : ConnectivityManager.NetworkCallback(), NetworkStateObserver {

            override fun onAvailable(network: Network) = onNetworkStateChanged()

            override fun onUnavailable() = onNetworkStateChanged()

            override fun onLost(network: Network) = onNetworkStateChanged()

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                onNetworkStateChanged()
            }

            /**
             * Posting moves the notification off the thread that ConnectivityManager delivers
             * callbacks on and onto the observer's chosen Handler.
             */
            override fun onNetworkStateChanged() {
                observeOn.post(observer::onNetworkStateChanged)
            }
        }
    }

    override fun addObserver(observer: NetworkStateObserver, observeOn: Handler) {
        val connectivityManager = context.connectivityManager
        // A callback already registered for this observer is replaced and unregistered
        observers.put(
            observer,
            NetworkCallbackAdapter(observer, observeOn).also { callback ->
                connectivityManager.registerNetworkCallback(networkRequest, callback)
            }
        )?.let { callback ->
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    /**
     * An observer that was never added finds no map entry, so nothing is unregistered.
     */
    override fun removeObserver(observer: NetworkStateObserver) {
        observers.remove(observer)?.let { callback ->
            context.connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
