/*
 * Carries the list read from the GroupIDs key; status and validationResult are inherited and
 * assigned by the adapter after construction.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.GroupIdRecord

@JsonClass(generateAdapter = true)
class GroupIdsResponse(
  @Json(name = "GroupIDs")
  val groupIdRecords: List<GroupIdRecord>?
) : BaseResponse()
