/*
 * Holds a device location read from a JSON object with keys Id and Name, both marked with
 * qualifiers that select their adapters.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.util.NullableLong
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
data class DeviceLocation(
    @Json(name = "Id") @NullableLong val id: Long,
    @Json(name = "Name") @NullableString val name: String
)
