/*
 * Sign-up navigation targets; the administrative division target carries a title and a country
 * code.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

sealed class RegSignUpDestination {
    object CountryView : RegSignUpDestination()
    object IndustriesView : RegSignUpDestination()
    data class AdmDivisionView(
        val title: String,
        val countryCode: String
    ) : RegSignUpDestination()
}
