/*
 * Declares a body-less DeviceRequest subclass whose JSON form is handled by its generated adapter.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest

@JsonClass(generateAdapter = true)
class GroupIdsRequest() : DeviceRequest()
