/*
 * Base for device-level requests: setCredentials fills Login and Password, while CompanyId and
 * IsLive default to empty and true.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.base

import com.squareup.moshi.Json
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials

abstract class DeviceRequest : BaseRequest() {

    /**
     * Stays unset until setCredentials is called, so call it before sending.
     */
    @Json(name = "Login")
    lateinit var login: String

    @Json(name = "Password")
    lateinit var password: String

    @Json(name = "CompanyId")
    var companyId: String = ""

    @Json(name = "IsLive")
    var isLive: Boolean = true

    override fun setCredentials(credentials: Credentials) {
        login = credentials.login
        password = credentials.password
    }
}
