/*
 * Holds card identification values for Room; column names override property names, so exp_del
 * reads column exp_date and exp reads exp_date_new.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo

import java.util.Date
import java.util.UUID

data class CardIdentification(
    @ColumnInfo(name = "guid")
    val hashID: UUID,
    @ColumnInfo(name = "id_num")
    val licenseNumber: String,
    @ColumnInfo(name = "exp_date")
    @Suppress("PropertyName") val exp_del: Int = 0,
    @ColumnInfo(name = "exp_date_new")
    val exp: Date?,
    val iin: String,
    val severity: Double,
)
