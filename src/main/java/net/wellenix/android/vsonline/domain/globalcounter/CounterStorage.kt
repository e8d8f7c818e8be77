/*
 * Disposable storage contract whose suspending calls read a Counter and apply a CounterMutation.
 */
package net.wellenix.android.vsonline.domain.globalcounter

import net.wellenix.android.vsonline.core.Disposable

interface CounterStorage : Disposable {

    suspend fun getCounter(): Counter

    suspend fun updateCounter(
        mutation: CounterMutation
    )

}
