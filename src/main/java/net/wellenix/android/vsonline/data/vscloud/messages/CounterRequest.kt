/*
 * Request body that adds a ChangeType integer, defaulting to -1, to the DeviceRequest fields.
 */
package net.wellenix.android.vsonline.data.vscloud.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest

@JsonClass(generateAdapter = true)
internal class CounterRequest(@Json(name = "ChangeType") val changeType: Int = -1) :
    DeviceRequest()
