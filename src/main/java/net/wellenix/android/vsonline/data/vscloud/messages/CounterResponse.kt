/*
 * Response that adds a Statistics object, read from the Statistics key, to the BaseResponse
 * fields. It stays null when that key is absent.
 */
package net.wellenix.android.vsonline.data.vscloud.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.Statistics

@JsonClass(generateAdapter = true)
class CounterResponse : BaseResponse() {

    @Json(name = "Statistics")
    var statistics: Statistics? = null
}
