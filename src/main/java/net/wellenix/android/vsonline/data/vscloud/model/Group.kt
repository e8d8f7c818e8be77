/*
 * Maps a group's JSON keys, such as "ColorName" or "SemanticGroupId", to properties through @Json.
 * Every property has a default, so an omitted key still yields a Group. Most properties are
 * nullable, which keeps an absent key apart from false or zero, while color falls back to 0.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.util.ColorString
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
data class Group (
    @Json(name = "ColorName")
    @ColorString
    val color: Int = 0,

    @Json(name = "CustomerName")
    @NullableString
    val customerName: String? = null,

    @Json(name = "Id")
    val id: Long? = null,

    @Json(name = "IsLocked")
    val isLocked: Boolean? = null,

    @Json(name = "IsShared")
    val isShared: Boolean? = null,

    @Json(name = "IsDevHide")
    val isDevHide: Boolean? = null,

    @Json(name = "Name")
    @NullableString
    val name: String? = null,

    @Json(name = "AppOrder")
    val appOrder: Int? = null,

    @Json(name = "ColorId")
    val colorId: Int? = null,

    @Json(name = "IsDefault")
    val isDefault: Boolean? = null,

    @Json(name = "IsIntegrated")
    val isIntegrated: Boolean? = null,

    @Json(name = "SemanticGroupId")
    val semanticGroupId: Int? = null,

    @Json(name = "SemanticGroupName")
    val semanticGroupName: String? = null,

    @Json(name = "SendAlert")
    val sendAlert: Boolean? = null,

    @Json(name = "SoundId")
    val soundId: Int? = null,

    @Json(name = "SoundName")
    val soundName: String? = null
)
