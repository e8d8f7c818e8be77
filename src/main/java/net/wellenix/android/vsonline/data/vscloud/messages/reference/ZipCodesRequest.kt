package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest

/**
 * Adds no fields; its JSON holds only those inherited from DeviceRequest.
 */
@JsonClass(generateAdapter = true)
class ZipCodesRequest : DeviceRequest()
