package net.wellenix.android.vsonline.data.room.model

import java.util.Date
import java.util.UUID

/**
 * exp is nullable, so a card may have no expiry date; exp_del defaults to 0.
 */
data class CardIdentification(
    val hashID: UUID,
    val licenseNumber: String,
    @Suppress("PropertyName") val exp_del: Int = 0,
    val exp: Date?,
    val iin: String,
    val severity: Double,
)
