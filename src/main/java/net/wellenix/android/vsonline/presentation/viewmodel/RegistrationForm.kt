/*
 * Holds a registration form's values as an immutable data class; text fields default to empty
 * strings, and country and administrative division default to null.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country

data class RegistrationForm(
    val organization: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
    val comment: String = "",
    val country: Country? = null,
    val administrativeDivision: AdministrativeDivision? = null,
    val industry: String = "",
)
