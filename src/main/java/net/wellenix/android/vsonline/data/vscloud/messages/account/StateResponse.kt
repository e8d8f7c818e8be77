/*
 * Holds the payload decoded from a state reply: catalogue lists, settings, statistics and
 * subscription details, plus whatever it inherits from BaseResponse.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.Group
import net.wellenix.android.vsonline.data.vscloud.model.PaymentCoupon
import net.wellenix.android.vsonline.data.vscloud.model.Product
import net.wellenix.android.vsonline.data.vscloud.model.ProductCategory
import net.wellenix.android.vsonline.data.vscloud.model.Settings
import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.data.vscloud.model.SubscriptionState

/**
 * Every constructor parameter defaults to null, so a key missing from the JSON leaves its property
 * null. StateResponseJsonAdapter depends on these defaults through the bit mask it passes when
 * building an instance.
 */
@JsonClass(generateAdapter = true)
class StateResponse(
  @Json(name = "DeviceReadOnly") val deviceReadOnly: Boolean? = null,
  @Json(name = "Groups") val groups: List<Group>? = null,
  @Json(name = "PaymentCoupons") val paymentCoupons: List<PaymentCoupon>? = null,
  @Json(name = "ProductCategories") val productCategories: List<ProductCategory>? = null,
  @Json(name = "Products") val products: List<Product>? = null,
  @Json(name = "Settings") val settings: Settings? = null,
  @Json(name = "Statistics") val statistics: Statistics? = null,
  @Json(name = "SubscriptionState") val subscriptionState: SubscriptionState? = null
): BaseResponse()
