/*
 * Declares Retrofit calls for the total counter; each posts a CounterRequest and returns an
 * unexecuted Call<CounterResponse>.
 */
package net.wellenix.android.vsonline.data.vscloud.base

import net.wellenix.android.vsonline.data.vscloud.messages.CounterRequest
import net.wellenix.android.vsonline.data.vscloud.messages.CounterResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CounterGateway {

    @POST("Counters/Total")
    fun incrementCounterAsync(@Body body: CounterRequest): Call<CounterResponse>

    @POST("ResetTotalCounter")
    fun resetCounterAsync(@Body body: CounterRequest): Call<CounterResponse>

    /**
     * Has the same path and body type as incrementCounterAsync, so only the contents of the
     * CounterRequest set the two apart.
     */
    @POST("Counters/Total")
    fun decrementCounterAsync(@Body body: CounterRequest): Call<CounterResponse>
}
