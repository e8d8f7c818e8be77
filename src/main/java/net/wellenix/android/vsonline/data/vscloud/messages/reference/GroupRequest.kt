/*
 * Body-less DeviceRequest subclass whose Moshi adapter is generated, as JsonClass requests.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest

@JsonClass(generateAdapter = true)
class GroupRequest() : DeviceRequest()
