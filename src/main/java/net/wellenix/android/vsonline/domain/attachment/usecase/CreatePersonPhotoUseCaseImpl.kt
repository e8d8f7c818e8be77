/*
 * Stores a person photo for a scan in one repository transaction scoped to the given account,
 * after switching to the injected coroutine context. Inside the transaction an Attachment is
 * assembled from the params. Its name comes from a stored photo for the scan when one exists, or
 * else from hashing the account login, scan id, card hash and a fixed label. The factory then
 * turns the Attachment into the entity that invoke returns.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.attachment.factory.Attachment
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.util.HashUtil

class CreatePersonPhotoUseCaseImpl(
    private val coroutineContext: CoroutineContext,
    internal val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
    internal val attachmentFactory: AttachmentFactory
) : CreatePersonPhotoUseCase {

    override suspend fun invoke(params: CreatePersonPhotoUseCase.Params): Result<AttachmentEntity, *> =
        withContext(coroutineContext) {
            // The account passed to the lambda is the one the provider gives back, and its login
            // feeds the hash name below.
            repositoryScopeProvider(params.account) { account ->
                inTransaction {
                    val repo = photoRepository
                    // Reuse the id and name of an already stored photo for this scan
                    val existingPhoto = repo.findPhotoByScanId(params.scanId)
                    // nextPhotoId is called only when no photo is found for the scan, so an
                    // existing photo never consumes a new id.
                    val id = existingPhoto?.id ?: repo.nextPhotoId()
                    val name = existingPhoto?.name
                        ?: HashUtil.computeHashId(
                            account.login,
                            params.scanId.toString(),
                            params.cardHash.toString(),
                            "photo"
                        ).toString()
                    // This factory call is the last expression of the transaction, so its result
                    // is what invoke returns.
                    attachmentFactory.createAttachment(
                        input = Attachment(
                            id = id,
                            name = name,
                            scanId = params.scanId,
                            cardHash = params.cardHash,
                            content = params.photo
                        )
                    )
                }
            }
        }
}
