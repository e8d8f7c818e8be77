/*
 * Single-method callback that receives selected items and can be written as a Kotlin lambda.
 */
package net.wellenix.android.vsonline.screening.util

fun interface SelectionObserver<T : Any> {
    fun onItemSelected(item: T)
}
