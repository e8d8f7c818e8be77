/*
 * Base for outgoing requests: supplies the hardware, time zone and app version fields every
 * request sends, and makes each subclass decide where credentials go.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.base

import com.squareup.moshi.Json
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials

abstract class BaseRequest {

    @Json(name = "HardwareId")
    @NullableString
    var hardwareId: String = ""

    @Json(name = "TimeZoneId")
    @NullableString
    var timeZoneId: String = ""

    @Json(name = "AppVersion")
    @NullableString
    var appVersion: String = ""

    abstract fun setCredentials(credentials: Credentials)
}
