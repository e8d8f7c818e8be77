/*
 * Declares Retrofit endpoints for reference data: gold zip codes, groups, tags, assigned group
 * IDs, resources, alerts and hash checks, plus raw file downloads. All methods but one return an
 * unexecuted Call typed to a request and response message pair. downloadResource is instead a
 * suspend function, which Retrofit runs when the coroutine calls it.
 */
package net.wellenix.android.vsonline.data.vscloud.base

import net.wellenix.android.vsonline.data.vscloud.messages.reference.AlertsRequest
import net.wellenix.android.vsonline.data.vscloud.messages.reference.AlertsResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.CheckHashesRequest
import net.wellenix.android.vsonline.data.vscloud.messages.reference.CheckHashesResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupIdsRequest
import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupIdsResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupRequest
import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ResourcesRequest
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ResourcesResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.TagRequest
import net.wellenix.android.vsonline.data.vscloud.messages.reference.TagResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ZipCodesRequest
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ZipCodesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ReferenceGateway {

    @POST("GoldZipCodes")
    fun getGoldZipCodesAsync(@Body body: ZipCodesRequest): Call<ZipCodesResponse>

    @POST("Groups")
    fun getGroupsAsync(@Body body: GroupRequest): Call<GroupResponse>

    @POST("Tags")
    fun getTagsAsync(@Body body: TagRequest): Call<TagResponse>

    /**
     * Unlike its neighbours it has no Async suffix, but it still returns a Call that the caller
     * must execute.
     */
    @POST("CheckHashes")
    fun checkHashes(@Body body: CheckHashesRequest): Call<CheckHashesResponse>

    @POST("GroupIDs")
    fun getAssignedGroupsAsync(@Body body: GroupIdsRequest): Call<GroupIdsResponse>

    @POST("Resources/Get")
    fun getResourcesAsync(@Body body: ResourcesRequest): Call<ResourcesResponse>

    @GET
    @Streaming
    suspend fun downloadResource(@Url fileUrl: String): Response<ResponseBody>

    @POST("Alerts")
    fun getAlertsAsync(@Body body: AlertsRequest): Call<AlertsResponse>
}
