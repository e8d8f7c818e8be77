/*
 * Binds CounterResponseMapperImpl as the unscoped mapper from CounterResponse to CounterMutation.
 * This is the same output type that the StatisticsMapperModule binding produces from Statistics.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.vscloud.mappers.CounterResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.messages.CounterResponse
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation

@Module
interface CounterServiceMappersModule {
    @Binds
    fun provideCounterResponseMapper(mapper: CounterResponseMapperImpl):
            DataMapper<CounterResponse, CounterMutation>
}
