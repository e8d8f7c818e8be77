/*
 * A warning with required message text and an integer type; message carries the NullableString
 * qualifier for its adapter.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
data class Warning(
    @Json(name = "Message") @NullableString val message: String,
    @Json(name = "WarningType") val warningType: Int
)
