/*
 * Looks up a stored photo by the scan's card hash and returns its URI as attachment content, or an
 * Error with a message if none is stored. The lookup runs on the injected coroutine context within
 * the repository scope of the account given in the params.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import java.util.UUID
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.attachment.factory.Attachment
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope

class FindPersonPhotoOfflineUseCase(
    private val coroutineContext: CoroutineContext,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) : FindPersonPhotoUseCase {

    override suspend fun invoke(
        params: FindPersonPhotoUseCase.Params
    ): Result<Attachment.Content, Any> = withContext(coroutineContext) {
        repositoryScopeProvider(params.account) {
            val scan = params.scan
            val cardHash: UUID = scan.cardIdentification.hashID

            // A card hash with no stored photo gives an Error naming that hash instead of
            // throwing.
            when (val photo = photoRepository.findPhotoByCardHash(cardHash)) {
                null -> Error("Photo with cardHash=$cardHash doesn't exist")
                else -> Success(Attachment.Content.UriContent(photo.uri))
            }
        }
    }
}
