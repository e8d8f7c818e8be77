/*
 * Wires network state reporting: NetworkManagerImpl is the single NetworkManager,
 * NetworkStateObservables answers plain NetworkStateObservable requests, and the broadcast and
 * connection observables are collected into a Set<NetworkStateObservable> multibinding.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import net.wellenix.android.vsonline.core.NetworkBroadcastObservable
import net.wellenix.android.vsonline.core.NetworkConnectionObservable
import net.wellenix.android.vsonline.core.NetworkManagerImpl
import net.wellenix.android.vsonline.core.NetworkStateObservable
import net.wellenix.android.vsonline.core.NetworkStateObservables
import net.wellenix.android.vsonline.domain.api.NetworkManager

@Module
internal interface NetworkManagerModule {

    @Binds
    fun bindNetworkStateObservables(
        observable: NetworkStateObservables
    ): NetworkStateObservable

    @Binds
    @Singleton
    fun bindNetworkManager(manager: NetworkManagerImpl): NetworkManager

    @Binds
    @IntoSet
    fun bindNetworkBroadcastObservable(observable: NetworkBroadcastObservable): NetworkStateObservable

    @Binds
    @IntoSet
    fun bindNetworkConnectionObservable(observable: NetworkConnectionObservable): NetworkStateObservable
}
