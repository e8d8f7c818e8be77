/*
 * Reports current connectivity through a suspending query that returns a NetworkStatus.
 */
package net.wellenix.android.vsonline.domain.api

interface NetworkManager {

    suspend fun getNetworkStatus(): NetworkStatus

}
