/*
 * Response carrying a card photo as a required Base64 string under key CardPhotoBase64, along with
 * inherited MediaResponse properties.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.MediaResponse
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
class CardPhotoResponse(
    @Json(name = "CardPhotoBase64") @NullableString val cardPhotoBase64: String
  ) : MediaResponse()
