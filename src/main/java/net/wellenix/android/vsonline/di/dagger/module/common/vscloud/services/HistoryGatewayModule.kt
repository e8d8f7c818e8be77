/*
 * Provides HistoryGateway as an implementation of that interface, generated by Retrofit from the
 * Retrofit instance the graph supplies.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Module
import dagger.Provides

import net.wellenix.android.vsonline.data.vscloud.base.HistoryGateway

import retrofit2.Retrofit

@Module
internal object HistoryGatewayModule {

    @JvmStatic
    @Provides
    fun provideHistoryGateway(retrofit: Retrofit): HistoryGateway {
        // There is no scope here, so create runs again for each injection.
        return retrofit.create(HistoryGateway::class.java)
    }
}
