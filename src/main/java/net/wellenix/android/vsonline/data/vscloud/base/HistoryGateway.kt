/*
 * Declares one Retrofit POST to History that sends a HistoryRequest and returns a Call for the
 * HistoryResponse, which the caller runs.
 */
package net.wellenix.android.vsonline.data.vscloud.base

import net.wellenix.android.vsonline.data.vscloud.messages.HistoryRequest
import net.wellenix.android.vsonline.data.vscloud.messages.HistoryResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface HistoryGateway {

    @POST("History")
    fun getHistoryAsync(@Body body: HistoryRequest): Call<HistoryResponse>
}
