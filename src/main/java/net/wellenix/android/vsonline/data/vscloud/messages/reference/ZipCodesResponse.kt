/*
 * Response body holding the GoldZipCodes array, which may be null, on top of the BaseResponse
 * fields.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse

@JsonClass(generateAdapter = true)
class ZipCodesResponse(
        @Json(name = "GoldZipCodes")
        val zipCodes: Array<String>?
) : BaseResponse()
