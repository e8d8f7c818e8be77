/*
 * Holds the yes/no outcome of each compared field in a license check, with no logic of its own;
 * being a data class, it gets value equality, copy and a toString listing every flag.
 */
package net.wellenix.android.vsonline.core.screening.model

/**
 * All 22 flags are non-null and have no defaults, so each constructor call must supply every one;
 * names have separate exact, fuzzy and initial flags.
 */
data class LicenseVerificationEntity(
    val driverLicenseNumberMatch: Boolean,
    val personFirstNameExactMatch: Boolean,
    val personLastNameExactMatch: Boolean,
    val personBirthDateMatch: Boolean,
    val driverLicenseIssueDateMatch: Boolean,
    val driverLicenseExpirationDateMatch: Boolean,
    val documentCategoryMatch: Boolean,
    val personLastNameFuzzyPrimaryMatch: Boolean,
    val personLastNameFuzzyAlternateMatch: Boolean,
    val personFirstNameFuzzyPrimaryMatch: Boolean,
    val personFirstNameFuzzyAlternateMatch: Boolean,
    val personMiddleNameExactMatch: Boolean,
    val personMiddleNameFuzzyPrimaryMatch: Boolean,
    val personMiddleNameFuzzyAlternateMatch: Boolean,
    val personMiddleInitialMatch: Boolean,
    val addressLine1Match: Boolean,
    val addressLine2Match: Boolean,
    val addressCityMatch: Boolean,
    val addressStateCodeMatch: Boolean,
    val addressZIP5Match: Boolean,
    val addressZIP4Match: Boolean,
    val personSexCodeMatch: Boolean
)
