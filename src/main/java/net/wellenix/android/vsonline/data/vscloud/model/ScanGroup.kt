/*
 * Describes a scan group decoded by Moshi; every property has a default, so a missing key leaves
 * null, or 0 for color, whose ColorName value is converted by the ColorString-qualified adapter.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.util.ColorString

@JsonClass(generateAdapter = true)
data class ScanGroup(
    @Json(name = "Active") val isActive: Boolean? = null,
    @Json(name = "ColorName") @ColorString val color: Int = 0,
    @Json(name = "DevHide") val isDevHide: Boolean? = null,
    @Json(name = "DevLock") val isLocked: Boolean? = null,
    @Json(name = "GroupId") val id: Long? = null,
    @Json(name = "GroupName") val name: String? = null,
    @Json(name = "Share") val isShared: Boolean? = null
)
