package net.wellenix.android.vsonline.core

import android.os.Handler

/**
 * Contract for sources that notify an observer on its Handler until it is removed.
 */
interface NetworkStateObservable {
    fun addObserver(observer: NetworkStateObserver, observeOn: Handler)
    fun removeObserver(observer: NetworkStateObserver)
}
