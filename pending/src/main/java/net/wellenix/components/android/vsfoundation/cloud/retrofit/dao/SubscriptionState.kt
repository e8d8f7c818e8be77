/*
 * Holds a subscription record decoded with kotlinx.serialization from an object with capitalized
 * keys; the pay-due time is read and written through OffsetDateTimeSerializer.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.OffsetDateTimeSerializer

/**
 * Every property defaults to null, so a payload that lacks any of these keys still decodes, with
 * that property left null.
 */
@Serializable
data class SubscriptionState(
    @SerialName("Amount")
    val amount: Int? = null,

    @SerialName("Name")
    val name: String? = null,

    @SerialName("PayDue")
    @Serializable(OffsetDateTimeSerializer::class) val payDue: OffsetDateTime? = null,

    @SerialName("PlanId")
    val planId: String? = null,

    @SerialName("Quantity")
    val quantity: Int? = null,

    @SerialName("Status")
    val Status: String? = null
)
