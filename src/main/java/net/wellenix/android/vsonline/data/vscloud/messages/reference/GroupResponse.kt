/*
 * Response carrying an optional list of Group entries under the JSON key Groups, plus whatever
 * fields BaseResponse provides.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.Group

@JsonClass(generateAdapter = true)
class GroupResponse(

        @Json(name = "Groups")
        val groups: List<Group>?

) : BaseResponse()
