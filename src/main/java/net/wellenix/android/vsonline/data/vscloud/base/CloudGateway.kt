/*
 * Declares a GET to Echo/0 with no body that returns an untyped Call.
 */
package net.wellenix.android.vsonline.data.vscloud.base

import retrofit2.Call
import retrofit2.http.GET

internal interface CloudGateway {

    @GET("Echo/0")
    fun pingAsync(): Call<Any>
}
