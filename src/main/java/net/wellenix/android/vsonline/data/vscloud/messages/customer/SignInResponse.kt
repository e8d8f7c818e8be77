/*
 * Empty subclass of CustomerResponse; Moshi reads and writes it through SignInResponseJsonAdapter,
 * found by name.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.CustomerResponse

@JsonClass(generateAdapter = true)
class SignInResponse : CustomerResponse()
