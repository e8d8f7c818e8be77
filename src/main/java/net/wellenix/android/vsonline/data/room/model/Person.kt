/*
 * Holds a person's name parts, gender, date of birth and age; name properties use snake_case Room
 * columns, and fullName is stored on its own rather than derived here.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo

import java.util.Date

import net.wellenix.android.vsonline.domain.scan.entity.Gender

data class Person(
    @ColumnInfo(name = "first_name")
    val firstName: String,
    @ColumnInfo(name = "middle_name")
    val middleName: String,
    @ColumnInfo(name = "last_name")
    val lastName: String,
    @ColumnInfo(name = "full_name")
    val fullName: String,
    val gender: Gender,
    val dob: Date,
    val age: Int,
)
