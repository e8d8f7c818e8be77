package net.wellenix.android.vsonline.presentation.platform

interface DestinationController<T : Destination> {
    /**
     * Handles one destination of type T.
     */
    fun process(destination: T)
}
