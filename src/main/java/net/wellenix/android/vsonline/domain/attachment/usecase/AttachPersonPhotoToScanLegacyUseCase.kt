/*
 * Attaches a photo given by Uri to a scan within one repository scope for an account: it creates a
 * person photo from the scan's id and card hash, then hands that photo to
 * AttachPersonPhotoToScanUseCase. A creation error skips the attach step. An error or an unsynced
 * attachment clears the scan's sync flag. The result is logged, then converted to a UseCaseResult.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import android.net.Uri
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.attachment.factory.Attachment
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanMutation
import net.wellenix.android.vsonline.domain.util.Logger
import kotlin.coroutines.CoroutineContext

class AttachPersonPhotoToScanLegacyUseCase(
  private val coroutineContext: CoroutineContext,
  private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
  private val createPersonPhoto: CreatePersonPhotoUseCase,
  private val attachPersonPhotoToScan: AttachPersonPhotoToScanUseCase
) {
  /**
   * account defaults to null; both inner use cases and markScanAsUnSync receive the owner that the
   * scope provider hands back, not this argument.
   */
  suspend operator fun invoke(
    scan: ScanEntity,
    uri: Uri,
    account: AccountEntity? = null
  ): UseCaseResult<AttachmentEntity> = withContext(coroutineContext) {
    repositoryScopeProvider(account) { owner ->
      inTransaction {
        scanRepository.findOrCreateScan(scan)
          .let { scanEntity ->
            val photoResult = createPersonPhoto(
              CreatePersonPhotoUseCase.Params(
                scanId = scanEntity.id,
                cardHash = scanEntity.cardIdentification.hashID,
                photo = Attachment.Content.UriContent(uri),
                account = owner
              )
            )
            // An Error from photo creation is passed on unchanged, so attachPersonPhotoToScan runs
            // only when a photo was created.
            val attachResult = when (photoResult) {
              is Success -> attachPersonPhotoToScan(
                AttachPersonPhotoToScanUseCase.Params(
                  scan = scanEntity,
                  photo = photoResult.value,
                  account = owner
                )
              )
              is Error -> photoResult
            }
            // The scan needs a new sync when attaching failed or the photo is not synced yet
            if (attachResult is Error) {
              markScanAsUnSync(scanEntity, owner)
            }
            if (attachResult is Success && !attachResult.value.isSynced) {
              markScanAsUnSync(scanEntity, owner)
            }
            attachResult
          }
      }
    }.also {
      Logger.debug("AttachPersonPhotoToScan => complete with result=$it")
    }.let {
      // Error details are turned into text with toString, so the Failure carries only that string.
      when (it) {
        is Success -> Successful(it.value)
        is Error -> Failure(it.error.toString())
      }
    }
  }

  /**
   * Writes sync = false only when the given scan entity still reports sync as true, so a scan
   * already marked unsynced causes no update; it opens its own repository scope for the account.
   */
  private suspend fun markScanAsUnSync(scan: ScanEntity, account: AccountEntity?) {
    if (scan.sync) {
      repositoryScopeProvider(account) {
        scanRepository.updateScan(scan.id, ScanMutation(sync = false))
      }
    }
  }
}
