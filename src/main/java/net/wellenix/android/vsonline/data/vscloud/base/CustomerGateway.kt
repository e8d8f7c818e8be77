/*
 * Declares Retrofit endpoints for checking customer credentials, signing up, creating a device and
 * fetching dictionaries. Each method returns a Call, and no request is sent until the caller
 * executes it. Every method except the dictionaries fetch posts one typed request message.
 */
package net.wellenix.android.vsonline.data.vscloud.base

import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceRequest
import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceResponse
import net.wellenix.android.vsonline.data.vscloud.messages.customer.DictionariesResponse
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignInRequest
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignInResponse
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpRequest
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface CustomerGateway {

    @POST("Customer/CheckCredentials")
    fun checkCredentialsAsync(@Body body: SignInRequest): Call<SignInResponse>

    @POST("Customer/CreateDevice")
    fun createDeviceAsync(@Body body: CreateDeviceRequest): Call<CreateDeviceResponse>

    @POST("Customer/SignUp")
    fun signUpAsync(@Body body: SignUpRequest): Call<SignUpResponse>

    /**
     * It is the only GET here and the only method without a request body, so it needs no request
     * object.
     */
    @GET("Customer/Dictionaries")
    fun getDictionariesAsync(): Call<DictionariesResponse>
}
