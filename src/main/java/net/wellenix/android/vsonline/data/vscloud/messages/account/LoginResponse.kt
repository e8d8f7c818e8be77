/*
 * A login response that adds no fields to BaseResponse and is read and written through
 * LoginResponseJsonAdapter.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.account

import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse

@JsonClass(generateAdapter = true)
class LoginResponse : BaseResponse()
