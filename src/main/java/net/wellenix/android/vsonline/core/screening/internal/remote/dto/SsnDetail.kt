/*
 * Holds one record parsed from JSON by Moshi: a person's name, street address, phone and on-file
 * SSN text, plus nested DateParts and Message objects for the birth date and its result, the
 * reported and last-touched dates, and an overall result.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SsnDetail(

	@Json(name = "firstName")
	val firstName: String? = null,

	@Json(name = "lastName")
	val lastName: String? = null,

	@Json(name = "middleInitial")
	val middleInitial: String? = null,

	@Json(name = "street")
	val street: String? = null,

	@Json(name = "city")
	val city: String? = null,

	@Json(name = "state")
	val state: String? = null,

	@Json(name = "zipCode")
	val zipCode: String? = null,

	@Json(name = "zipPlusFour")
	val zipPlusFour: String? = null,

	@Json(name = "areaCode")
	val areaCode: String? = null,

	@Json(name = "phone")
	val phone: String? = null,

	@Json(name = "ssnOnFile")
	val ssnOnFile: String? = null,

	@Json(name = "dateOfBirth")
	val dateOfBirth: DateParts? = null,

	@Json(name = "dateOfBirthResult")
	val dateOfBirthResult: Message? = null,

	@Json(name = "reportedDate")
	val reportedDate: DateParts? = null,

	@Json(name = "lastTouchedDate")
	val lastTouchedDate: DateParts? = null,

	@Json(name = "result")
	val result: Message? = null,
)
