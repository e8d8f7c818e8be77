package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * Multi-scan Notification Object
 */
@JsonClass(generateAdapter = true)
data class MultiScanNotification(
    @Json(name = "LastScanTime")
    @DateTimeUTC
    val lastScanTime: Date,
    @Json(name = "Message")
    @NullableString
    val message: String
)
