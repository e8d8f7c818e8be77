/*
 * Retrofit endpoints for the screening service: a GET that lists the customer's service
 * subscriptions, and a POST that sends a BlacklistRequest body to the check endpoint. Each sends
 * the token in the header named by BearerToken and returns a Call that runs only when executed or
 * enqueued.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistReport
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistRequest
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistServiceSubscription
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

internal interface ApiGateway {

    @GET("api/Customer/services")
    fun getBlacklistServiceSubscriptionsAsync(
        @Header(BearerToken.header) token: String,
    ): Call<Collection<BlacklistServiceSubscription>>

    @POST("api/Check")
    fun verifyPersonWithBlacklistServicesAsync(
        @Header(BearerToken.header) token: String,
        @Body body: BlacklistRequest,
    ): Call<Collection<BlacklistReport>>
}
