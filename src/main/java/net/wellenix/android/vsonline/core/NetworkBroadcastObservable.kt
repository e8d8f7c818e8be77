/*
 * Gives each added observer its own receiver for the connectivity broadcast and registers that
 * receiver to run on the given Handler. The observer-to-receiver pairs are kept in observers, so
 * removal can unregister the right receiver. On every broadcast the observer is called with no
 * arguments and has to query the current network state itself.
 */
package net.wellenix.android.vsonline.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import javax.inject.Inject

/**
 * Turns the system connectivity broadcast into NetworkStateObserver calls, one receiver per
 * observer, delivered on the observeOn thread.
 */
class NetworkBroadcastObservable @Inject constructor(context: Context) :
    BaseNetworkStateObservable<BroadcastReceiver>(context) {

    override fun addObserver(observer: NetworkStateObserver, observeOn: Handler) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = observer.onNetworkStateChanged()
        }
        @Suppress("DEPRECATION")
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), null, observeOn)
        // put returns the receiver that an earlier addObserver call stored for the same observer.
        // Unregistering it keeps one receiver per observer, so adding an observer twice does not
        // double its callbacks.
        observers.put(observer, receiver)?.let(context::unregisterReceiver)
    }

    override fun removeObserver(observer: NetworkStateObserver) {
        // An observer that was never added gives null, and nothing is unregistered.
        observers.remove(observer)?.let(context::unregisterReceiver)
    }
}
