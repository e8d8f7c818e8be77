/*
 * Country with its name, its code and its administrative divisions.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

data class Country(
    val name: String,
    val code: String,
    val administrativeDivisions: AdministrativeDivisions
)
