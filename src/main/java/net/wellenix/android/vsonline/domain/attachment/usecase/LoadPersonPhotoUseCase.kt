/*
 * Produces a scan's person photo as an AttachmentEntity inside a repository scope obtained for the
 * given account. When the cloud is connected and the scan is synced, it finds the photo and stores
 * it through createPersonPhoto. Otherwise it reads the stored photo from the local repository. The
 * internal Result is then converted to UseCaseResult.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.util.Logger

class LoadPersonPhotoUseCase(
    private val coroutineContext: CoroutineContext,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
    private val cloudWatchDog: CloudWatchDog,
    private val findPersonPhoto: FindPersonPhotoUseCase,
    private val createPersonPhoto: CreatePersonPhotoUseCase
) {

    suspend operator fun invoke(
        scan: ScanEntity,
        account: AccountEntity? = null
    ): UseCaseResult<AttachmentEntity> = withContext(coroutineContext) {
        // The account may be null here. The provider passes the lambda the account it resolved,
        // and the scope is the receiver that gives access to photoRepository.
        val result = repositoryScopeProvider(account) { accountEntity -> val repositoryScope = this;
            val state = cloudWatchDog.getCloudState()
            if (state.isConnected && scan.sync) {
                // The online branch needs a non-null accountEntity from the provider; a null one
                // throws at this point.
                val findResult = findPersonPhoto(FindPersonPhotoUseCase.Params(scan, accountEntity!!))
                when (findResult) {
                    is Success -> {
                        // Only a successful find reaches creation, and the creation result becomes
                        // the block's result. A find Error is returned as is, and nothing is
                        // stored.
                        createPersonPhoto(
                            CreatePersonPhotoUseCase.Params(
                                scanId = scan.id,
                                cardHash = scan.cardIdentification.hashID,
                                photo = findResult.value,
                                account = accountEntity
                            )
                        )
                    }
                    is Error -> findResult
                }
            } else {
                // The local lookup uses only the scan id. A missing photo becomes an Error rather
                // than null.
                val photo = repositoryScope.photoRepository.findPhotoByScanId(scan.id)
                if (photo != null) {
                    Success(photo)
                } else {
                    Error("Photo not found")
                }
            }
        }
        // The result is logged before conversion.
        Logger.debug("LoadPersonPhoto => complete with result=$result")
        // Success is unwrapped into Successful. An Error becomes Failure carrying the error's
        // string form, so any non-string error detail is reduced to text.
        when (result) {
            is Success -> Successful(result.value)
            is Error -> Failure(result.error.toString())
        }
    }
}
