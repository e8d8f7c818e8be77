/*
 * Maps server Statistics into a CounterMutation for the global counter, always marked with sync
 * set to true.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.util.GlobalCounterUtil

class StatisticsToGlobalCounter @Inject constructor(): DataMapper<Statistics, CounterMutation> {
    /**
     * The server level is reversed as 4 minus totalLevel before lookup, so a totalLevel of 1
     * becomes id 3, while a null totalLevel goes to id 0.
     */
    override fun Statistics.transform() = CounterMutation(
        value = this.total,
        level = GlobalCounterUtil.getColorLevelById(this.totalLevel?.let { 4 - it } ?: 0),
        sync = true
    )
}
