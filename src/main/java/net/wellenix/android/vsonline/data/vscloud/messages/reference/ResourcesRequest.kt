/*
 * Resource-list request with no fields of its own; all its JSON keys come from DeviceRequest.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest

@JsonClass(generateAdapter = true)
class ResourcesRequest : DeviceRequest()
