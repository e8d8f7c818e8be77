/*
 * Checks pure helper rules: counter colour levels from thresholds, tag lists stored as one
 * comma-separated string, and age from a date of birth. Each test calls the helpers directly with
 * fixed inputs.
 */
package net.wellenix.android.vsonline.domain.util

import java.util.Calendar
import net.wellenix.android.vsonline.domain.globalcounter.Counter
import net.wellenix.android.vsonline.domain.settings.CounterSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Rules the people counter (job 10), tag editing (job 7) and the age check (job 8) rest on.
 */
class DomainUtilRulesTest {

    /**
     * Thresholds rise from green to red. A value below greenColorLevel is Green.
     */
    private val settings = CounterSettings(
        isDisabled = false, autoIncrement = true, greenColorLevel = 5, yellowColorLevel = 10, redColorLevel = 15
    )

    @Test
    fun counterLevelFollowsThresholds() {
        val counter = Counter(0, Counter.Level.Nothing, sync = true)
        // Starting from Level.Nothing means every computed level is a change, so none of these
        // calls returns null.
        fun level(value: Int) = GlobalCounterUtil.getNewColorLevel(counter, value, settings)

        assertEquals(Counter.Level.Green, level(0))
        assertEquals(Counter.Level.Green, level(4))
        // Worked thresholds: 4 stays Green, 5 reaches greenColorLevel and turns Yellow, 10 reaches
        // yellowColorLevel and turns Red.
        assertEquals(Counter.Level.Yellow, level(5))
        assertEquals(Counter.Level.Yellow, level(9))
        assertEquals(Counter.Level.Red, level(10))
        // An unchanged level is reported as null, so storage skips the update.
        assertNull(GlobalCounterUtil.getNewColorLevel(Counter(7, Counter.Level.Yellow, true), 8, settings))
    }

    @Test
    fun counterLevelIdsMapBack() {
        assertEquals(Counter.Level.Red, GlobalCounterUtil.getColorLevelById(3))
        // An unknown id falls back to Nothing.
        assertEquals(Counter.Level.Nothing, GlobalCounterUtil.getColorLevelById(42))
    }

    @Test
    fun tagsRoundTripThroughOneString() {
        val tags = listOf("vip", "staff", "banned")

        assertEquals(tags, TagUtil.fromString(TagUtil.asString(tags)))
        // Parsing trims each entry and drops blank ones between commas.
        assertEquals(listOf("vip", "staff"), TagUtil.fromString(" vip , ,staff "))
        // The set form removes duplicates.
        assertEquals(setOf("vip"), TagUtil.fromStringAsSet("vip,vip"))
        assertEquals(emptyList<String>(), TagUtil.fromString(null))
        assertEquals(emptyList<String>(), TagUtil.fromString(""))
    }

    @Test
    fun ageCountsOnlyPassedBirthdays() {
        // Returns a date the given years back, shifted by days. A positive shift puts the birthday
        // in the future.
        fun yearsAgo(years: Int, dayShift: Int) = Calendar.getInstance().apply {
            add(Calendar.YEAR, -years)
            add(Calendar.DAY_OF_MONTH, dayShift)
        }.time

        assertEquals(21, AgeUtil.ageFromDob(yearsAgo(21, 0)))
        // Twenty-one years ago plus one day means the 21st birthday is tomorrow, so the age is 20.
        assertEquals(20, AgeUtil.ageFromDob(yearsAgo(21, 1)))
        // A missing date of birth yields 0, the same value validateAge treats as unknown.
        assertEquals(0, AgeUtil.ageFromDob(null))
        // A known age wins; zero means unknown and falls back to the date of birth.
        assertEquals(30, AgeUtil.validateAge(30, yearsAgo(21, 0)))
        assertEquals(21, AgeUtil.validateAge(0, yearsAgo(21, 0)))
    }
}
