/*
 * Binds StatisticsToGlobalCounter as the reusable DataMapper from Statistics to CounterMutation.
 * Its input type keeps it apart from the CounterResponse mapper, which also yields
 * CounterMutation.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers

import dagger.Binds
import dagger.Module
import dagger.Reusable

import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.StatisticsToGlobalCounter
import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation

@Module
interface StatisticsMapperModule {
    @Binds
    @Reusable
    fun provideStatisticsToGlobalCounterMapper(mapper: StatisticsToGlobalCounter):
        DataMapper<Statistics, CounterMutation>
}
