package net.wellenix.android.vsonline.data.room.model

/**
 * Every field is non-null, so each part of the address needs a value before construction.
 */
data class Address(
    val countryCode: String,
    val country: String,
    val jc: String,
    val city: String,
    val address: String,
    val postalCode: String
)
