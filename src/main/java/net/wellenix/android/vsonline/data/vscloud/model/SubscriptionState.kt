/*
 * Holds a subscription's amount, name, due date, plan id, quantity and status, all optional and
 * null by default.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUnspecified
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * The last property is named Status with a capital letter, so callers must use value.Status.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionState(
	@Json(name = "Amount") val amount: Int? = null,

	@NullableString @Json(name = "Name") val name: String? = null,
	@DateTimeUnspecified @Json(name = "PayDue") val payDue: Date? = null,
	@NullableString @Json(name = "PlanId") val planId: String? = null,
	@Json(name = "Quantity") val quantity: Int? = null,
	@NullableString @Json(name = "Status") val Status: String? = null
)
