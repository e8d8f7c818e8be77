package net.wellenix.android.vsonline.domain.api.vscloud.dto

/**
 * Customer sign-up form; country and administrative division are sent as their codes.
 */
class RegFormCustomer(
    val organization: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val comment: String,
    val countryCode: String,
    val administrativeDivisionCode: String,
    val industry: String
)
