/*
 * Holds twenty-two nullable Boolean match flags read from JSON, each bound by @Json to a key
 * identical to its property name. The flags cover last, first and middle names (exact, fuzzy
 * primary and fuzzy alternate), middle initial, dates, license number, document category, address
 * parts and sex code. The class has no logic of its own, so each flag has three states: true,
 * false, or null when the key is missing or null.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DriverLicenseVerificationResult(
  @Json(name = "documentCategoryMatch") val documentCategoryMatch: Boolean? = null,
  @Json(name = "personLastNameExactMatch") val personLastNameExactMatch: Boolean? = null,
  @Json(name = "personLastNameFuzzyPrimaryMatch") val personLastNameFuzzyPrimaryMatch: Boolean? = null,
  @Json(name = "personLastNameFuzzyAlternateMatch") val personLastNameFuzzyAlternateMatch: Boolean? = null,
  @Json(name = "personFirstNameExactMatch") val personFirstNameExactMatch: Boolean? = null,
  @Json(name = "personFirstNameFuzzyPrimaryMatch") val personFirstNameFuzzyPrimaryMatch: Boolean? = null,
  @Json(name = "personFirstNameFuzzyAlternateMatch") val personFirstNameFuzzyAlternateMatch: Boolean? = null,
  @Json(name = "personMiddleNameExactMatch") val personMiddleNameExactMatch: Boolean? = null,
  @Json(name = "personMiddleNameFuzzyPrimaryMatch") val personMiddleNameFuzzyPrimaryMatch: Boolean? = null,
  @Json(name = "personMiddleNameFuzzyAlternateMatch") val personMiddleNameFuzzyAlternateMatch: Boolean? = null,
  @Json(name = "personMiddleInitialMatch") val personMiddleInitialMatch: Boolean? = null,
  @Json(name = "personBirthDateMatch") val personBirthDateMatch: Boolean? = null,
  @Json(name = "driverLicenseIssueDateMatch") val driverLicenseIssueDateMatch: Boolean? = null,
  @Json(name = "driverLicenseExpirationDateMatch") val driverLicenseExpirationDateMatch: Boolean? = null,
  @Json(name = "driverLicenseNumberMatch") val driverLicenseNumberMatch: Boolean? = null,
  @Json(name = "addressLine1Match") val addressLine1Match: Boolean? = null,
  @Json(name = "addressLine2Match") val addressLine2Match: Boolean? = null,
  @Json(name = "addressCityMatch") val addressCityMatch: Boolean? = null,
  @Json(name = "addressStateCodeMatch") val addressStateCodeMatch: Boolean? = null,
  @Json(name = "addressZIP5Match") val addressZIP5Match: Boolean? = null,
  @Json(name = "addressZIP4Match") val addressZIP4Match: Boolean? = null,
  @Json(name = "personSexCodeMatch") val personSexCodeMatch: Boolean? = null,
)
