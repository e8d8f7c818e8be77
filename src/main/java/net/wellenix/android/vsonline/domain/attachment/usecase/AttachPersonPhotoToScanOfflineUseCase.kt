/*
 * Stores a person photo locally for a scan and returns the stored record. It switches to the
 * injected coroutine context and opens a repository scope for the account. Inside one transaction
 * it saves the photo, then reads it back by scan id, so the caller gets the database's copy.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope

class AttachPersonPhotoToScanOfflineUseCase(
        private val coroutineContext: CoroutineContext,
        private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) : AttachPersonPhotoToScanUseCase {

    override suspend fun invoke(params: AttachPersonPhotoToScanUseCase.Params): Result<AttachmentEntity, *> = withContext(coroutineContext) {
        repositoryScopeProvider(params.account) { _ -> val repositoryScope = this;
            repositoryScope.inTransaction {
                val repository = photoRepository

                repository.savePhoto(
                        photo = params.photo
                )

                // The lookup uses params.scan.id, not the photo, so it returns whatever photo the
                // database links to that scan after the save.
                val fromDb = repository.findPhotoByScanId(
                        scanId = params.scan.id
                )

                // If the lookup finds nothing, requireNotNull throws IllegalArgumentException,
                // which escapes instead of becoming an Error result.
                Success(requireNotNull(fromDb))

            }
        }
    }

}
