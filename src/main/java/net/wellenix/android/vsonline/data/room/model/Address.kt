/*
 * Holds a postal address as a plain value, with countryCode and postalCode stored under snake_case
 * Room column names.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo

data class Address(
    @ColumnInfo(name = "country_code")
    val countryCode: String,
    val country: String,
    val jc: String,
    val city: String,
    val address: String,
    @ColumnInfo(name = "postal_code")
    val postalCode: String
)
