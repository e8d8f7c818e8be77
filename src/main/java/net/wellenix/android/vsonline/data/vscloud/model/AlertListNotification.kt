/*
 * A data class holding one alert notification, with properties mapped to capitalised JSON keys;
 * comment, message and soundId carry the NullableString qualifier, and only soundId and type have
 * defaults, both null.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
data class AlertListNotification(
    @Json(name = "AlertID") val alertID: Int,
    @Json(name = "Comment") @NullableString val comment: String,
    @Json(name = "GroupAlert") val group: Group?,
    @Json(name = "IsMembership") val isMembership: Boolean,
    @Json(name = "Message") @NullableString val message: String,
    @Json(name = "SoundId") @NullableString val soundId: String? = null,
    @Json(name = "Type") val type: Int? = null
)
