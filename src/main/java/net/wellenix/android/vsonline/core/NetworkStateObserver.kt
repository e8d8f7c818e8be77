/*
 * Argument-free callback for network changes, so receivers re-read the state themselves.
 */
package net.wellenix.android.vsonline.core

interface NetworkStateObserver {
    fun onNetworkStateChanged()
}
