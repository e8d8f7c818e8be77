/*
 * A request that adds nothing to DeviceRequest; Moshi serializes it through a
 * StateRequestJsonAdapter class.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.account

import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest

@JsonClass(generateAdapter = true)
class StateRequest : DeviceRequest()
