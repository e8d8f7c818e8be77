/*
 * Declares Retrofit endpoints for account login and account state; each method only builds a Call,
 * which sends nothing until the caller executes or enqueues it.
 */
package net.wellenix.android.vsonline.data.vscloud.base

import net.wellenix.android.vsonline.data.vscloud.messages.account.LoginRequest
import net.wellenix.android.vsonline.data.vscloud.messages.account.LoginResponse
import net.wellenix.android.vsonline.data.vscloud.messages.account.StateRequest
import net.wellenix.android.vsonline.data.vscloud.messages.account.StateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AccountGateway {

    @POST("GetStockBalance")
    fun logInAsync(@Body body: LoginRequest): Call<LoginResponse>

    @POST("State")
    fun getStateAsync(@Body body: StateRequest): Call<StateResponse>
}
