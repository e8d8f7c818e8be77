package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * Sound resource description entity.
 *
 * @property id id of the resource.
 * @property name resource name.
 * @property uri resource uri.
 */
@JsonClass(generateAdapter = true)
data class Sound(
        @Json(name = "ResourceId") val id: String?,
        @NullableString @Json(name = "ResourceName") val name: String?,
        @Json(name = "ResourceUri") val uri: String?
)
