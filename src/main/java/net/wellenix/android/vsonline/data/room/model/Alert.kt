package net.wellenix.android.vsonline.data.room.model

import java.util.Date

/**
 * Only dob may be null; every other field must be present.
 */
data class Alert(
    val id: Long,
    val created: Date,
    val firstName: String,
    val lastName: String,
    val dob: Date?,
    val licenseNumber: String,
    val state: String,
    val groupName: String,
    val groupColor: Int,
    val comment: String
)
