/*
 * Suspending contract to start or stop watching the cloud and read its state, with Config setting
 * the ping interval.
 */
package net.wellenix.android.vsonline.domain.api.vscloud

interface CloudWatchDog {
    interface Config {
        val pingInterval: Long
    }

    suspend fun startWatch()
    suspend fun stopWatch()

    @Throws(IllegalStateException::class)
    suspend fun getCloudState(): CloudState
}
