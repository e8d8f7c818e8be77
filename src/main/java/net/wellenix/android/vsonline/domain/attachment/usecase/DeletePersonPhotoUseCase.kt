/*
 * Deletes a scan's person photo locally and, when possible, clears it on the server by calling
 * uploadCardPhoto with a null uri. All local work runs inside one repository transaction for the
 * owner account that the provider resolves. If the device is offline, the scan was never synced,
 * or the server call fails, the scan is flagged as not synced. The internal result is then mapped
 * to a UseCaseResult.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanMutation
import net.wellenix.android.vsonline.domain.util.Logger

class DeletePersonPhotoUseCase(
    private val coroutineContext: CoroutineContext,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
    private val cloudWatchDog: CloudWatchDog,
    private val attachmentService: AttachmentService,
) {
    suspend operator fun invoke(
        scan: ScanEntity,
        photo: AttachmentEntity?,
        account: AccountEntity? = null,
    ): UseCaseResult<AttachmentEntity> {

        return withContext(coroutineContext) {
            val result = repositoryScopeProvider(account) { owner ->
                inTransaction {
                    // findOrCreateScan ensures a stored scan exists, and its sync flag and
                    // historyId decide the server step.
                    val dbScan = scanRepository.findOrCreateScan(scan)
                    if (photo != null) {
                        photoRepository.deletePhoto(photo)
                    }
                    // A historyId of zero or less is treated as having no server card to update.
                    val serverId = dbScan.historyId
                    val cloudState = cloudWatchDog.getCloudState()
                    // Without a connection or a synced server record the change is only kept locally
                    if (!cloudState.isConnected || !dbScan.sync || serverId <= 0) {
                        markScanAsUnSync(dbScan, owner)
                        Success(Unit)
                    } else {
                        val serviceResult = attachmentService.uploadCardPhoto(
                            account = owner,
                            cardId = serverId,
                            uri = null,
                        )
                        // On error the scan's sync flag is cleared, so the local deletion is
                        // recorded as not yet reflected on the server.
                        when (serviceResult) {
                            is Success -> serviceResult

                            is Error -> {
                                markScanAsUnSync(dbScan, owner)
                                serviceResult
                            }
                        }
                    }
                }
            }
            Logger.debug("DeletePersonPhoto => complete with result=$result")
            // Successful always carries null here, and a Failure carries the error's text.
            when (result) {
                is Success -> Successful(null)
                is Error -> Failure(result.error.toString())
            }
        }
    }

    /**
     * Writes only when sync is still true, so calling it on an already unsynced scan does nothing.
     * It opens its own repository scope for the same account.
     */
    private suspend fun markScanAsUnSync(scan: ScanEntity, account: AccountEntity) {
        if (scan.sync) {
            repositoryScopeProvider(account) {
                scanRepository.updateScan(
                    scan.id,
                    ScanMutation(sync = false),
                )
            }
        }
    }
}
