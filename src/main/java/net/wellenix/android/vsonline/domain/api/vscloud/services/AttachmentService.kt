/*
 * Declares suspend calls that fetch or upload card-related images for an account, each yielding a
 * Result. The Picture inside is nullable in every call, so a successful Result may still carry no
 * image.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.services

import android.net.Uri
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Picture

interface AttachmentService {
    suspend fun getCardSignature(
        account: AccountEntity,
        cardId: Long
    ): Result<Picture?, Exception>

    suspend fun getPersonPhotoByCardId(
        account: AccountEntity,
        cardId: Long
    ): Result<Picture?, Exception>

    /**
     * Fetches by a URL string instead of by card id.
     */
    suspend fun getPictureByUrl(
        account: AccountEntity,
        url: String
    ): Result<Picture?, Exception>

    /**
     * Sends agreement text with an optional image URI for the card; the uri may be null.
     */
    suspend fun uploadCardAgreement(
        account: AccountEntity,
        cardId: Long,
        text: String,
        uri: Uri?
    ): Result<Picture?, Exception>

    /**
     * Uploads a card photo from an optional URI; the uri may be null.
     */
    suspend fun uploadCardPhoto(
        account: AccountEntity,
        cardId: Long,
        uri: Uri?
    ): Result<Picture?, Exception>
}
