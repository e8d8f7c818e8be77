/*
 * Declares Retrofit endpoints for card photos and signed agreements, plus a streamed image
 * download. Each getter and its setter post the same request type to separate paths. Every method
 * returns a Call that the caller must execute.
 */
package net.wellenix.android.vsonline.data.vscloud.base

import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardAgreementRequest
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardAgreementResponse
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardPhotoRequest
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardPhotoResponse
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.SyncAgreementRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface AttachmentGateway {

    @POST("CardPhotoGet")
    fun getCardPhotoAsync(@Body body: CardPhotoRequest): Call<CardPhotoResponse>

    @POST("CardPhoto")
    fun setCardPhotoAsync(@Body body: CardPhotoRequest): Call<CardPhotoResponse>

    @POST("SignAgreementGet")
    fun getCardAgreementAsync(@Body body: CardAgreementRequest): Call<CardAgreementResponse>

    @POST("SignAgreement")
    fun setCardAgreementAsync(@Body body: CardAgreementRequest): Call<CardAgreementResponse>

    /**
     * Shares the SignAgreement path with setCardAgreementAsync, so only the body type, a
     * SyncAgreementRequest here, tells the two requests apart.
     */
    @POST("SignAgreement")
    fun syncCardAgreementAsync(@Body body: SyncAgreementRequest): Call<CardAgreementResponse>

    @Headers("Accept: image/*")
    @GET
    @Streaming
    fun downloadRawImageAsync(@Url url: String, @Header("Authorization") token: String): Call<ResponseBody>
}
