/*
 * Base for customer-level requests, which send credentials under UserLogin and UserPassword
 * instead of the Login and Password keys device requests use.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.base

import com.squareup.moshi.Json
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials

abstract class CustomerRequest : BaseRequest() {

    @Json(name = "UserLogin")
    var userLogin: String? = null

    @Json(name = "UserPassword")
    var userPassword: String? = null

    override fun setCredentials(credentials: Credentials) {
        userLogin = credentials.login
        userPassword = credentials.password
    }
}
