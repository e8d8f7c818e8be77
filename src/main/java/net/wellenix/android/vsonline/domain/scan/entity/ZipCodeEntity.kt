/*
 * Zip code value paired with its country, defaulting to USA.
 */
package net.wellenix.android.vsonline.domain.scan.entity

data class ZipCodeEntity(val code: String, val country: String = "USA")
