/*
 * Empty subclass of CustomerRequest; Moshi reads and writes it through SignInRequestJsonAdapter,
 * found by name.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.CustomerRequest

@JsonClass(generateAdapter = true)
class SignInRequest : CustomerRequest()
