/*
 * Holds one alert record with person, licence and group details; only dob may be null.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import java.util.Date

data class AlertEntity(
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
