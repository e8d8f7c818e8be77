/*
 * Sends scan and card operations to the cloud and maps the replies back into domain values. Each
 * public method converts its input with an injected request mapper and passes the request, the
 * owning account and a success mapper to the call helper. The helper runs the matching gateway
 * endpoint. The three parse overloads share one generic helper that also wraps errors in
 * ParserException. The endpoint methods and processResponse only forward to the injected gateway
 * and cloud client, the same objects the class delegates to.
 */
package net.wellenix.android.vsonline.data.vscloud.services

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient
import net.wellenix.android.vsonline.data.vscloud.base.ScanGateway
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseRequest
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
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
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.parser.ParserException
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.EmptyScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.RawScanEntry
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService
import net.wellenix.android.vsonline.domain.api.vscloud.services.SyncCardParams
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The gateway and cloudClient arguments are delegation targets and are also called directly below,
 * so both paths reach the same instances. Mappers come in request and response pairs per
 * operation, except updateCard, which has only a request mapper.
 */
class ScanServiceImpl @Inject internal constructor(
    private val gateway: ScanGateway,
    private val cloudClient: CloudClient,
    private val createCardRequestMapper: DataMapper<BinaryScanEntry, CreateCardRequest>,
    private val createCardResponseMapper: DataMapper<CreateCardResponse, ParsedScanEntry>,
    private val createEmptyCardRequestMapper: DataMapper<EmptyScanEntry, CreateEmptyCardRequest>,
    private val createEmptyCardResponseMapper: DataMapper<CreateEmptyCardResponse, ParsedScanEntry>,
    private val uploadCardRequestMapper: DataMapper<ManualScanEntry, UploadCardRequest>,
    private val uploadCardResponseMapper: DataMapper<UploadCardResponse, ParsedScanEntry>,
    private val updateCardRequestMapper: DataMapper<ScanEntity, UpdateCardRequest>,
    private val syncCardRequestMapper: DataMapper<SyncCardParams, SyncCardRequest>,
    private val syncCardResponseMapper: DataMapper<SyncCardResponse, Long>
) : ScanService,
    ScanGateway by gateway,
    CloudClient by cloudClient {

    /**
     * onSuccess = {} drops the UpdateCardResponse, so callers learn only success or failure. No
     * onError is given, so call uses its own default error mapping, unlike parse, which wraps
     * errors in ParserException.
     */
    override suspend fun updateCard(
        account: AccountEntity,
        scanEntity: ScanEntity
    ): Result<Unit, Exception> = call(
        endpoint = this::updateCardAsync,
        request = updateCardRequestMapper(scanEntity),
        account = account,
        onSuccess = {}
    )

    /**
     * The account comes from params rather than from a separate argument. On success,
     * syncCardResponseMapper turns the SyncCardResponse into the Long result.
     */
    override suspend fun syncCard(params: SyncCardParams): Result<Long, Exception> = call(
        endpoint = this::syncCardAsync,
        request = syncCardRequestMapper(params),
        account = params.account,
        onSuccess = syncCardResponseMapper
    )

    // region Parse card

    override suspend fun parse(
        scan: EmptyScanEntry
    ): Result<ParsedScanEntry, Exception> = parse(
        card = scan,
        endpoint = this::createEmptyCardAsync,
        request = createEmptyCardRequestMapper,
        onSuccess = createEmptyCardResponseMapper
    )

    /**
     * For binary scans, createCardRequestMapper builds a CreateCardRequest. It is sent through
     * createCardAsync, and the CreateCardResponse is mapped to a ParsedScanEntry.
     */
    override suspend fun parse(
        scan: BinaryScanEntry
    ): Result<ParsedScanEntry, Exception> = parse(
        card = scan,
        endpoint = this::createCardAsync,
        request = createCardRequestMapper,
        onSuccess = createCardResponseMapper
    )

    /**
     * For manual entries, the request goes through uploadCardAsync, and UploadCardResponse is
     * mapped to ParsedScanEntry.
     */
    override suspend fun parse(
        scan: ManualScanEntry
    ): Result<ParsedScanEntry, Exception> = parse(
        card = scan,
        endpoint = this::uploadCardAsync,
        request = uploadCardRequestMapper,
        onSuccess = uploadCardResponseMapper
    )

    /**
     * The request mapper runs on card before call starts, so a mapper failure is not converted by
     * onError. The account is always card.owner. Any error reaching onError becomes a
     * ParserException carrying the message and cause. For example, with a BinaryScanEntry, T,
     * Request, Response and D are BinaryScanEntry, CreateCardRequest, CreateCardResponse and
     * ParsedScanEntry.
     */
    private suspend fun <T : RawScanEntry, Request : BaseRequest, Response : BaseResponse, D> parse(
        card: T,
        endpoint: (Request) -> Call<out Response>,
        request: (T) -> Request,
        onSuccess: (Response) -> D
    ): Result<D, Exception> = call(
        endpoint = endpoint,
        request = request(card),
        account = card.owner,
        onError = { message, e -> ParserException(message, e) },
        onSuccess = onSuccess
    )

    // endregion Parse card

    @PUT("Cards")
    override fun createCardAsync(
        @Body body: CreateCardRequest
    ): Call<CreateCardResponse> = gateway.createCardAsync(body)

    /**
     * Posts to the same "UploadCard" path as uploadCardAsync; the two differ only in body and
     * response types.
     */
    @POST("UploadCard")
    override fun createEmptyCardAsync(
        @Body body: CreateEmptyCardRequest
    ): Call<CreateEmptyCardResponse> = gateway.createEmptyCardAsync(body)

    /**
     * Passes all four arguments unchanged to cloudClient.processResponse.
     */
    override suspend fun <Response : BaseResponse, D> processResponse(
        context: CoroutineContext,
        onSuccess: (response: Response) -> D,
        onError: (message: String, throwable: Throwable?) -> Exception,
        block: () -> Call<out Response>
    ): Result<D, Exception> = cloudClient.processResponse(
        context = context,
        onSuccess = onSuccess,
        onError = onError,
        block = block
    )

    /**
     * Posts the mapped offline card to "SyncOfflineCard"; syncCard maps the reply to a Long.
     */
    @POST("SyncOfflineCard")
    override fun syncCardAsync(
        @Body body: SyncCardRequest
    ): Call<SyncCardResponse> = gateway.syncCardAsync(body)

    /**
     * Uses POST on "Cards", while createCardAsync uses PUT on the same path.
     */
    @POST("Cards")
    override fun updateCardAsync(
        @Body body: UpdateCardRequest
    ): Call<UpdateCardResponse> = gateway.updateCardAsync(body)

    /**
     * Used by the ManualScanEntry parse overload; returns the gateway's Call unchanged.
     */
    @POST("UploadCard")
    override fun uploadCardAsync(
        @Body body: UploadCardRequest
    ): Call<UploadCardResponse> = gateway.uploadCardAsync(body)
}
