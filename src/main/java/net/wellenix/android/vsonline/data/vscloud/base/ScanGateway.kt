/*
 * Declares Retrofit endpoints for creating, uploading, updating and syncing offline cards; each
 * sends one request message and returns an unexecuted Call.
 */
package net.wellenix.android.vsonline.data.vscloud.base

import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateCardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateEmptyCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateEmptyCardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.SyncCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.SyncCardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.UpdateCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.UpdateCardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.UploadCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.UploadCardResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface ScanGateway {

    /**
     * createEmptyCardAsync and uploadCardAsync post to the same UploadCard path and differ only in
     * their body type.
     */
    @POST("UploadCard")
    fun createEmptyCardAsync(@Body body: CreateEmptyCardRequest): Call<CreateEmptyCardResponse>

    @POST("UploadCard")
    fun uploadCardAsync(@Body body: UploadCardRequest): Call<UploadCardResponse>

    /**
     * The Cards path is used twice, with POST here for updates and PUT in createCardAsync for
     * creation, so only the HTTP method separates the two.
     */
    @POST("Cards")
    fun updateCardAsync(@Body body: UpdateCardRequest): Call<UpdateCardResponse>

    @POST("SyncOfflineCard")
    fun syncCardAsync(@Body body: SyncCardRequest): Call<SyncCardResponse>

    @PUT("Cards")
    fun createCardAsync(@Body body: CreateCardRequest): Call<CreateCardResponse>
}
