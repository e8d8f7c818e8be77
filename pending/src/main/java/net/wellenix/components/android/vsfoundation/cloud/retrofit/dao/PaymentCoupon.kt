/*
 * Carries a payment coupon decoded with kotlinx.serialization from capitalized JSON keys, with its
 * two validity dates parsed into java.time offset timestamps through OffsetDateTimeSerializer.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao

import serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property is nullable and defaults to null, so a key missing from the payload decodes as
 * null instead of failing the whole object.
 */
@Serializable
data class PaymentCoupon(
    @SerialName("Amount")
    val amount: Int? = null,
    @SerialName("Code")
    val code: String? = null,
    @Serializable(with = OffsetDateTimeSerializer::class)
    @SerialName("DateFrom")
    val dateFrom: OffsetDateTime? = null,
    @Serializable(with = OffsetDateTimeSerializer::class)
    @SerialName("DateTo")
    val dateTo: OffsetDateTime? = null,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("IsPercents")
    val isPercents: Boolean? = null,
    @SerialName("PaymentCouponId")
    val paymentCouponId: Int? = null,
    @SerialName("Percents")
    val percents: Int? = null
)
