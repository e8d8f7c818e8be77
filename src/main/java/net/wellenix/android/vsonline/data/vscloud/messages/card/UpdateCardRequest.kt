/*
 * Holds the fields for updating a card and extends DeviceRequest. Moshi generates its adapter and
 * maps each property to the capitalized JSON key given by @Json.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
class UpdateCardRequest(
    @Json(name = "CardId")
    val cardId: Long,
    @NullableString
    @Json(name = "Comments")
    val comments: String? = null,
    @NullableString
    @Json(name = "Country")
    val country: String? = null,
    @NullableString
    @Json(name = "Email")
    val email: String? = null,
    @NullableString
    @Json(name = "GroupComments")
    val groupComments: String? = null,
    @NullableInteger
    @Json(name = "GroupId")
    val groupId: Int? = null,
    @NullableString
    @Json(name = "Phone")
    val phone: String? = null,
    @NullableString
    @Json(name = "Tags")
    val tags: String? = null
) : DeviceRequest()
