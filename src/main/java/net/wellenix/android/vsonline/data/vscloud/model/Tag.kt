/*
 * Holds a tag's id, name and creation date. None of them has a default, so each must be given at
 * construction, and only created is nullable.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUnspecified
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
data class Tag(
	@Json(name = "Id") val id: Long,
	@NullableString @Json(name = "Name") val name: String,
	@DateTimeUnspecified @Json(name = "Created") val created: Date?
)
