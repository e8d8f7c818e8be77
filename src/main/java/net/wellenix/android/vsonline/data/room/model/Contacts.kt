/*
 * Pairs a phone number with an email address, both non-null strings.
 */
package net.wellenix.android.vsonline.data.room.model

data class Contacts(
    val phone: String,
    val email: String
)
