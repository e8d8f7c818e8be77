/*
 * Response carrying an optional list of Sound entries under the JSON key Sounds, alongside the
 * fields BaseResponse provides.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.Sound

@JsonClass(generateAdapter = true)
class ResourcesResponse(

        @Json(name = "Sounds")
        val sounds: List<Sound>?

) : BaseResponse()
