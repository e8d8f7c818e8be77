/*
 * Functional interface, so a lambda can process one Destination subtype.
 */
package net.wellenix.android.vsonline.presentation.platform

fun interface DestinationController<T : Destination> {
    fun process(destination: T)
}
