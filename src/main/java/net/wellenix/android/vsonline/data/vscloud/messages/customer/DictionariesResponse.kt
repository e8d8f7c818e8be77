/*
 * Response body with optional Industries strings and a Countries list; both default to null, so a
 * reply that omits either key still builds and leaves that list null.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.Country

@JsonClass(generateAdapter = true)
class DictionariesResponse(@Json(name = "Industries")
                           val industries: List<String>? = null,
                           @Json(name = "Countries") val countries: List<Country>? = null) : BaseResponse()
