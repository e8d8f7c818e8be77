/*
 * Gives subclasses a context and an observer-keyed map holding one T per observer.
 */
package net.wellenix.android.vsonline.core

import android.content.Context

abstract class BaseNetworkStateObservable<T>(
    protected val context: Context
) : NetworkStateObservable {

    protected val observers: MutableMap<in NetworkStateObserver, T> = mutableMapOf()
}
