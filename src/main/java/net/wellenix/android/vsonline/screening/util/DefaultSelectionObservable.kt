/*
 * Keeps a set of selection observers and passes each selected item to every registered observer.
 * Because observers sit in a HashSet, registering one twice stores it once, and notification order
 * is unspecified.
 */
package net.wellenix.android.vsonline.screening.util

import java.util.HashSet
import javax.inject.Inject

internal class DefaultSelectionObservable<T : Any> @Inject constructor() : SelectionObservable<T> {

    private val observers = HashSet<SelectionObserver<in T>>()

    override fun registerSelectionObserver(observer: SelectionObserver<in T>) {
        observers.add(observer)
    }

    override fun unregisterSelectionObserver(observer: SelectionObserver<in T>) {
        observers.remove(observer)
    }

    override fun notifyItemSelected(item: T) {
        for (observer in observers) {
            observer.onItemSelected(item)
        }
    }
}
