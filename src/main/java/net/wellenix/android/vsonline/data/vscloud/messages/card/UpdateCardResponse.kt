/*
 * Adds to BaseResponse one nullable Date read from the GroupRecordUpdated key through the
 * DateTimeUTC qualifier; UpdateCardResponseJsonAdapter does its JSON conversion.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC

@JsonClass(generateAdapter = true)
class UpdateCardResponse(
        @Json(name = "GroupRecordUpdated") @DateTimeUTC val groupRecordUpdated: Date?
) : BaseResponse()
