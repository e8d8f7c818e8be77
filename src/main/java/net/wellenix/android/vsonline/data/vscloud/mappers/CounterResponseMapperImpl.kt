/*
 * Turns a counter response into a counter mutation by taking its statistics and handing them to
 * the injected statistics-to-counter mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.CounterResponse
import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation

class CounterResponseMapperImpl @Inject constructor(
    val statisticsToCounter: DataMapper<Statistics, CounterMutation>,
) : DataMapper<CounterResponse, CounterMutation> {

    override fun CounterResponse.transform(): CounterMutation {
        // A response without statistics throws IllegalStateException through error(), so callers
        // get an exception rather than an empty mutation.
        val statistics = this.statistics ?: error("Statistics may not be null")
        return statisticsToCounter(statistics)
    }
}
