package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Module
import dagger.Provides

import net.wellenix.android.vsonline.data.vscloud.base.ScanGateway

import retrofit2.Retrofit

@Module
internal object ScanGatewayModule {

    /**
     * Unscoped: Retrofit creates a new proxy each time this is injected.
     */
    @JvmStatic
    @Provides
    fun provideScanGateway(retrofit: Retrofit): ScanGateway = retrofit.create(ScanGateway::class.java)
}
