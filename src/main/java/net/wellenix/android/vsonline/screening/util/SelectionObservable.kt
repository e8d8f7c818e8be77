/*
 * Contract for broadcasting a selected item to observers that accept T or a supertype.
 */
package net.wellenix.android.vsonline.screening.util

interface SelectionObservable<T : Any> {
    fun registerSelectionObserver(observer: SelectionObserver<in T>)
    fun unregisterSelectionObserver(observer: SelectionObserver<in T>)
    fun notifyItemSelected(item: T)
}
