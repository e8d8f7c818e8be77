/*
 * Holds one transaction record parsed from JSON by Moshi: its id, timestamp, customer reference,
 * error messages and warning strings.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import net.wellenix.android.vsonline.core.screening.internal.remote.api.DateTimeISO8601

/**
 * Date is read by the adapter registered for the DateTimeISO8601 qualifier; absent fields,
 * including both collections, stay null rather than empty.
 */
@JsonClass(generateAdapter = true)
class TransactionDetail(

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "date")
	@DateTimeISO8601
	val date: Date? = null,

	@Json(name = "customerReference")
	val customerReference: String? = null,

	@Json(name = "errors")
	val errors: Collection<Message>? = null,

	@Json(name = "warnings")
	val warnings: Collection<String>? = null,
)
