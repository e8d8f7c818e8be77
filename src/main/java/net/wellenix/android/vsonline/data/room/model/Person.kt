package net.wellenix.android.vsonline.data.room.model

import java.util.Date

import net.wellenix.android.vsonline.domain.scan.entity.Gender

/**
 * dob and age are stored separately; nothing here keeps age consistent with dob.
 */
data class Person(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val fullName: String,
    val gender: Gender,
    val dob: Date,
    val age: Int,
)
