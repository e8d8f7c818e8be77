/*
 * Combines every injected NetworkStateObservable into one. Adding or removing an observer is
 * forwarded to each source, so that observer gets change notifications from all of them through
 * the same Handler.
 */
package net.wellenix.android.vsonline.core

import android.os.Handler
import javax.inject.Inject

internal class NetworkStateObservables @Inject constructor(
    private val observables: Set<@JvmSuppressWildcards NetworkStateObservable>
) : NetworkStateObservable {

    override fun addObserver(observer: NetworkStateObserver, observeOn: Handler) {
        observables.forEach { it.addObserver(observer, observeOn) }
    }

    override fun removeObserver(observer: NetworkStateObserver) {
        observables.forEach { it.removeObserver(observer) }
    }
}
