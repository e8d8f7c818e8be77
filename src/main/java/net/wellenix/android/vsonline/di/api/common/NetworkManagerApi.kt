/*
 * Exposes a NetworkManager, made in one step by Factory.create from NetworkManagerDependencies.
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.domain.api.NetworkManager

interface NetworkManagerApi {

    fun networkManager(): NetworkManager

    interface Factory {

        fun create(
            dependencies: NetworkManagerDependencies
        ): NetworkManagerApi
    }

    companion object
}
