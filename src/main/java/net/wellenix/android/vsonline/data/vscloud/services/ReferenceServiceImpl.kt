/*
 * Serves reference data from the cloud API: each fetch method passes an endpoint reference, a new
 * request message, the account and a response mapper to the shared call helper and returns its
 * Result unchanged. The endpoint functions are resolved on this class, and through the
 * ReferenceGateway delegation they can be served by the injected gateway. Resource download
 * instead reads the raw HTTP response itself, turning a failed status, missing body or read error
 * into an Error holding a CloudException. The cache-version check maps its input into a request
 * and, if the server reports an obsolete API, answers with every cache key marked unknown.
 */
package net.wellenix.android.vsonline.data.vscloud.services

import javax.inject.Inject
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient
import net.wellenix.android.vsonline.data.vscloud.base.ReferenceGateway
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
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.CloudException
import net.wellenix.android.vsonline.domain.api.vscloud.ObsoleteApiException
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity

/**
 * Any ReferenceGateway or CloudClient member not overridden here forwards to the injected
 * instance. Each DataMapper is invoked as a function, as in
 * checkHashesRequestMapper(cacheVersions), so swapping a mapper changes only the shape of one
 * method's result.
 */
class ReferenceServiceImpl @Inject constructor(
    private val gateway: ReferenceGateway,
    private val cloudClient: CloudClient,
    private val tagResponseMapper: DataMapper<TagResponse, List<TagEntity>>,
    private val groupResponseMapper: DataMapper<GroupResponse, List<GroupEntity>>,
    private val resourceResponseMapper: DataMapper<ResourcesResponse, List<Resource>>,
    private val groupIdsResponseMapper: DataMapper<GroupIdsResponse, List<AssignedGroupEntity>>,
    private val zipCodesResponseMapper: DataMapper<ZipCodesResponse, Collection<ZipCodeEntity>>,
    private val alertsResponseMapper: DataMapper<AlertsResponse, AlertCollection>,
    private val checkHashesRequestMapper: DataMapper<Map<CacheKey, CacheVersion>, CheckHashesRequest>,
    private val checkHashesResponseMapper: DataMapper<CheckHashesResponse, Map<CacheKey, CacheVersion>>
) : ReferenceService, ReferenceGateway by gateway, CloudClient by cloudClient {

    /**
     * TagRequest takes no arguments; the account selects whose tags come back, and the mapped list
     * becomes the Success payload.
     */
    override suspend fun getTags(account: AccountEntity): Result<List<TagEntity>, Exception> {
        return call(
            endpoint = this::getTagsAsync,
            request = TagRequest(),
            account = account,
            onSuccess = tagResponseMapper
        )
    }

    override suspend fun getGroups(account: AccountEntity): Result<List<GroupEntity>, Exception> {
        return call(
            endpoint = this::getGroupsAsync,
            request = GroupRequest(),
            account = account,
            onSuccess = groupResponseMapper
        )
    }

    override suspend fun getResources(account: AccountEntity): Result<List<Resource>, Exception> {
        return call(
            endpoint = this::getResourcesAsync,
            request = ResourcesRequest(),
            account = account,
            onSuccess = resourceResponseMapper
        )
    }

    override suspend fun downloadResource(
        account: AccountEntity,
        resource: Resource
    ): Result<ByteArray, Exception> {
        // The when has no else branch, so it compiles only while Sound is the sole Resource
        // subtype; adding a subtype makes this line fail to compile until it gets a branch giving
        // its download address.
        val downloadResourceResponse = downloadResource(
            when (resource) {
                is Resource.Sound -> resource.uri.toString()
            }
        )
        // A failed status is reported with the response's status message and the body is never
        // read, so a server error page is not returned as resource bytes.
        if (!downloadResourceResponse.isSuccessful) {
            return Error(
                CloudException(
                    message = downloadResourceResponse.message()
                )
            )
        }
        // A successful response can still carry no body; that case becomes an Error instead of an
        // empty byte array.
        val body = downloadResourceResponse.body() ?: return Error(CloudException(
            message = "Empty resource file"
        ))
        return try {
            Success(
                body.byteStream().use {
                    it.readBytes()
                }
            )
        } catch (e: Exception) {
            // Any read failure is wrapped with the original exception as the cause, so callers see
            // one error type for every download failure.
            Error(
                CloudException(
                    message = "Can't download resource file",
                    cause = e
                )
            )
        }
    }

    override suspend fun getAssignedGroups(account: AccountEntity): Result<List<AssignedGroupEntity>, Exception> {
        return call(
            endpoint = this::getAssignedGroupsAsync,
            request = GroupIdsRequest(),
            account = account,
            onSuccess = groupIdsResponseMapper
        )
    }

    override suspend fun getGoldZipCodes(account: AccountEntity): Result<Collection<ZipCodeEntity>, Exception> {
        return call(
            endpoint = this::getGoldZipCodesAsync,
            request = ZipCodesRequest(),
            onSuccess = zipCodesResponseMapper,
            account = account
        )
    }

    /**
     * page and count pass unchanged into AlertsRequest, with no range check here; the server
     * decides what an out-of-range page returns.
     */
    override suspend fun getAlerts(
        account: AccountEntity,
        page: Int,
        count: Int
    ): Result<AlertCollection, Exception> {
        return call(
            endpoint = this::getAlertsAsync,
            request = AlertsRequest(page, count),
            onSuccess = alertsResponseMapper,
            account = account
        )
    }

    override suspend fun checkCacheVersions(
        cacheVersions: Map<CacheKey, CacheVersion>,
        account: AccountEntity
    ): Result<Map<CacheKey, CacheVersion>, Exception> {
        // The request mapper runs before the network call, so an exception thrown while mapping
        // propagates to the caller instead of becoming an Error.
        val result = call(
            endpoint = this::checkHashes,
            request = checkHashesRequestMapper(cacheVersions),
            onSuccess = checkHashesResponseMapper,
            account = account
        )
        // An obsolete API cannot report versions, so every cache is treated as unknown
        if (result is Error && result.error is ObsoleteApiException) {
            // For example, if CacheKey had two values, the result would map both to UNKNOWN
            // whatever versions the caller supplied, so every cache is treated as unknown.
            return Success(
                CacheKey.values().associate { it to CacheVersion.UNKNOWN }
            )
        }
        // Errors other than ObsoleteApiException, and all successes, are returned as call produced
        // them.
        return result
    }
}
