/*
 * Maps the current row of a cursor with legacy person columns to a Person. Column indexes are
 * looked up once at construction, so one mapper serves every row of the same cursor as it
 * advances. A missing column makes getColumnIndexOrThrow throw before any row is read. transform
 * reads only the row where the cursor is already positioned.
 */
package net.wellenix.android.vsonline.domain.migration

import android.database.Cursor
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.util.AgeUtil
import net.wellenix.android.vsonline.domain.util.DateUtil

class PersonMapper(cursor: Cursor) : DataMapper<Cursor, Person> {
    private val idxFirstName = cursor.getColumnIndexOrThrow("first_name")
    private val idxMiddleName = cursor.getColumnIndexOrThrow("middle_name")
    private val idxLastName = cursor.getColumnIndexOrThrow("last_name")
    private val idxFullName = cursor.getColumnIndexOrThrow("full_name")
    private val idxGender = cursor.getColumnIndexOrThrow("gender")
    private val idxDob = cursor.getColumnIndexOrThrow("dob")

    override fun Cursor.transform(): Person {
        // The date is parsed once and the same value feeds both the birth date and ageFromDob, so
        // age and date cannot disagree.
        val dob = DateUtil.parseMillis(getLong(idxDob))
        return Person(
            getOrEmptyString(idxFirstName),
            getOrEmptyString(idxMiddleName),
            getOrEmptyString(idxLastName),
            getOrEmptyString(idxFullName),
            Gender.findByDescription(getOrEmptyString(idxGender)),
            dob,
            AgeUtil.ageFromDob(dob)
        )
    }
}
