/*
 * Change event that wraps a Counter snapshot for the event bus.
 */
package net.wellenix.android.vsonline.domain.globalcounter

import net.wellenix.android.vsonline.domain.api.eventbus.ChangeEvent

data class CounterChangeEvent(
    val counter: Counter
) : ChangeEvent()
