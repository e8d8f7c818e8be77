/*
 * Holds one payment coupon read from JSON whose keys are the capitalised names in each @Json
 * annotation.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * The generated PaymentCouponJsonAdapter requires all eight keys, because no property here is
 * nullable or has a default.
 */
@JsonClass(generateAdapter = true)
data class PaymentCoupon(
    @Json(name = "Amount") val amount: Int,
    @Json(name = "Code") @NullableString val code: String,
    @Json(name = "DateFrom") @DateTimeUTC val dateFrom: Date,
    @Json(name = "DateTo") @DateTimeUTC val dateTo: Date,
    @Json(name = "Description") @NullableString val description: String,
    @Json(name = "IsPercents") val isPercents: Boolean,
    @Json(name = "PaymentCouponId") val paymentCouponId: Int,
    @Json(name = "Percents") val percents: Int
)
