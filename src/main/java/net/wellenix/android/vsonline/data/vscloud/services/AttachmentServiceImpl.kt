/*
 * Implements the attachment service by sending each card photo, signature and agreement operation
 * through the delegated CloudClient's call helper, which is given a gateway endpoint, a request
 * object, the account and a response mapper. The class delegates AttachmentGateway and CloudClient
 * to its injected instances, so names such as call and getCardPhotoAsync refer to those objects
 * rather than to members written here. Photo reads and uploads share one mapper, and signature
 * reads and agreement syncs share the other. Downloading by URL works differently: it first gets a
 * token from the account's credentials and only then reaches the gateway through the block form of
 * call.
 */
package net.wellenix.android.vsonline.data.vscloud.services

import android.net.Uri

import javax.inject.Inject

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.data.vscloud.base.AttachmentGateway
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardAgreementRequest
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardAgreementResponse
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardPhotoRequest
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardPhotoResponse
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.SyncAgreementRequest
import net.wellenix.android.vsonline.data.vscloud.util.TokenGenerator
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Picture
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.common.DataMapper

import okhttp3.ResponseBody

/**
 * The mappers are typed by response class, so the photo endpoints must return CardPhotoResponse
 * and the agreement endpoints must return CardAgreementResponse.
 */
class AttachmentServiceImpl @Inject internal constructor(
    private val gateway: AttachmentGateway,
    private val cloudClient: CloudClient,
    private val tokenGenerator: TokenGenerator,
    private val cardPhotoResponseMapper: DataMapper<CardPhotoResponse, Picture>,
    private val cardAgreementResponseMapper: DataMapper<CardAgreementResponse, Picture>,
): AttachmentService, AttachmentGateway by gateway, CloudClient by cloudClient {

    override suspend fun getPersonPhotoByCardId(
        account: AccountEntity,
        cardId: Long
    ): Result<Picture, Exception> {
        return call(
            endpoint = ::getCardPhotoAsync,
            request = CardPhotoRequest(cardId = cardId),
            account = account,
            onSuccess = cardPhotoResponseMapper
        )
    }

    override suspend fun getCardSignature(
        account: AccountEntity,
        cardId: Long
    ): Result<Picture, Exception> {
        return call(
            endpoint = ::getCardAgreementAsync,
            request = CardAgreementRequest(cardId = cardId),
            account = account,
            onSuccess = cardAgreementResponseMapper
        )
    }

    override suspend fun uploadCardPhoto(
        account: AccountEntity,
        cardId: Long,
        uri: Uri?
    ): Result<Picture, Exception> {
        // The upload reuses CardPhotoRequest with the optional uri added and goes through the same
        // mapper as getPersonPhotoByCardId, so both produce the same Picture shape; a null uri is
        // passed on unchanged.
        return call(
            endpoint = ::setCardPhotoAsync,
            request = CardPhotoRequest(cardId = cardId, uri = uri),
            account = account,
            onSuccess = cardPhotoResponseMapper)
    }

    override suspend fun uploadCardAgreement(
        account: AccountEntity,
        cardId: Long,
        text: String,
        uri: Uri?
    ): Result<Picture, Exception> {
        // SyncAgreementRequest takes its arguments by position, in the order cardId, text, uri.
        return call(
            endpoint = ::syncCardAgreementAsync,
            request = SyncAgreementRequest(cardId, text, uri),
            account = account,
            onSuccess = cardAgreementResponseMapper
        )
    }

    override suspend fun getPictureByUrl(
        account: AccountEntity,
        url: String
    ): Result<Picture, Exception> {
       // A failed token request is returned as is; otherwise the image is downloaded with the token
       return when (val tokenResult = tokenGenerator.generate(account.credentials)) {
            is Success -> {
                val token = tokenResult.value
                // The explicit type arguments select the block overload of call, and the body's
                // byte stream is wrapped directly rather than first being read into memory.
                call<ResponseBody, Picture>(
                    block = { downloadRawImageAsync(url, token) },
                    onSuccess = { Success(Picture(0, it.byteStream())) }
                )
            }
            is Error -> tokenResult
        }
    }
}
