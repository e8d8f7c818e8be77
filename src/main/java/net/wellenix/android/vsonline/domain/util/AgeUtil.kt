/*
 * Computes an age in whole years, preferring a given nonzero age and otherwise deriving it from
 * the date of birth.
 */
package net.wellenix.android.vsonline.domain.util

import java.util.Calendar
import java.util.Date

object AgeUtil {

    fun validateAge(age: Int, dob: Date?): Int {
        // Zero counts as an unknown age, so the date of birth decides instead.
        return age.takeIf { it != 0 } ?: ageFromDob(dob)
    }

    fun ageFromDob(dob: Date?): Int {
        var age = 0
        if (dob != null) {
            val currentCal = Calendar.getInstance()
            val dobCal = Calendar.getInstance()
            dobCal.time = dob
            val curMonth = currentCal[Calendar.MONTH]
            val curDay = currentCal[Calendar.DAY_OF_MONTH]
            val dobMonth = dobCal[Calendar.MONTH]
            val dobDay = dobCal[Calendar.DAY_OF_MONTH]
            age = currentCal[Calendar.YEAR] - dobCal[Calendar.YEAR]
            // Take off one year if this year's birthday has not come yet; for example, someone
            // born June 10, 2000 is 24 - 1 = 23 on June 9, 2024.
            if (curMonth < dobMonth || dobMonth == curMonth && curDay < dobDay) {
                age -= 1
            }
            // A date of birth in the future gives zero, not a negative age.
            if (age < 0) age = 0
        }
        return age
    }
}
