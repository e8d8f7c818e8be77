/*
 * Maps a counter value to a colour level using thresholds from CounterSettings and reports only
 * changes. getNewColorLevel returns null when the computed level equals the counter's current one.
 */
package net.wellenix.android.vsonline.domain.util

import net.wellenix.android.vsonline.domain.globalcounter.Counter
import net.wellenix.android.vsonline.domain.settings.CounterSettings

object GlobalCounterUtil {

    fun getColorLevelById(id: Int): Counter.Level =
        Counter.Level.values().find { it.id == id } ?: Counter.Level.Nothing

    fun getNewColorLevel(
        counter: Counter,
        value: Int = counter.value,
        settings: CounterSettings
    ): Counter.Level? {
        val newColor = calculateColorLevel(value, settings)
        return if (newColor != counter.level) newColor else null
    }

    private fun calculateColorLevel(newValue: Int, settings: CounterSettings): Counter.Level {
        // Zero is always Green. Otherwise, with green 5 and yellow 10, a value of 7 gives Yellow
        // and 10 gives Red.
        return if (newValue == 0 || newValue < settings.greenColorLevel) {
            Counter.Level.Green
        } else if (newValue < settings.yellowColorLevel) {
            Counter.Level.Yellow
        } else {
            Counter.Level.Red
        }
    }

}
