package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.util.GlobalCounterUtil

class StatisticsToGlobalCounter @Inject constructor(): DataMapper<Statistics, CounterMutation> {
    override fun transform(source: Statistics) = CounterMutation(
        count = source.total,
        colorLevel = GlobalCounterUtil.getColorLevelById(source.totalLevel?.let { 4 - it } ?: 0),
        readOnly = true
    )
}
