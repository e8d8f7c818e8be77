/*
 * Response holding a nullable Tags list on top of BaseResponse, whose status and validationResult
 * TagResponseJsonAdapter also reads and writes.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.Tag

@JsonClass(generateAdapter = true)
class TagResponse constructor(
        @Json(name = "Tags") val tags: List<Tag>?
) : BaseResponse()
