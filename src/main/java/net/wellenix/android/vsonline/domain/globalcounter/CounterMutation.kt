/*
 * Mutable partial counter update in which every field defaults to null.
 */
package net.wellenix.android.vsonline.domain.globalcounter

data class CounterMutation(
    var value: Int? = null,
    var level: Counter.Level ? = null,
    var sync: Boolean ? = null
)
