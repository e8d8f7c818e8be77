/*
 * Resolves a person photo for a scan, stores it as an attachment and links it to the scan, then
 * turns the core result into a UseCaseResult. The three injected use cases run in a fixed order
 * inside one repository scope opened for the given account, and each step uses the previous step's
 * success value.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.util.Logger

/**
 * This use case finds the person photo, creates a person photo attachment from it
 * and attaches it to the specific scan.
 *
 * Creating and attaching the photo are performed inside a single repository transaction.
 */
class FindPersonPhotoLegacyUseCase(
    private val coroutineContext: CoroutineContext,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
    private val findPersonPhoto: FindPersonPhotoUseCase,
    private val createPersonPhoto: CreatePersonPhotoUseCase,
    private val attachPersonPhotoToScan: AttachPersonPhotoToScanUseCase
) {

    suspend operator fun invoke(
        scan: ScanEntity,
        account: AccountEntity? = null
    ): UseCaseResult<AttachmentEntity> = withContext(coroutineContext) {
        // The owner from the scope is passed to all three steps, so they work against the same
        // scope. The block's value, a core Error or Success, becomes result.
        val result = repositoryScopeProvider(account) { owner ->
            val findResult = findPersonPhoto(
                FindPersonPhotoUseCase.Params(scan, owner)
            )
            // A failed lookup is returned unchanged, so no attachment is created and no
            // transaction is started.
            when (findResult) {
                is Error -> findResult
                is Success -> {
                    val photo = findResult.value

                    // Only creating and attaching run inside the transaction; the lookup above
                    // runs before it.
                    inTransaction {
                        val createResult = createPersonPhoto(
                            CreatePersonPhotoUseCase.Params(scan.id, scan.cardIdentification.hashID, photo, owner)
                        )
                        // If creation fails, its Error is returned and attaching is skipped. On
                        // success the created value goes to the attach step.
                        when (createResult) {
                            is Error -> createResult
                            is Success -> {
                                attachPersonPhotoToScan(
                                    AttachPersonPhotoToScanUseCase.Params(scan, createResult.value, owner)
                                )
                            }
                        }
                    }
                }
            }

        }

        Logger.debug("FindPersonPhoto => complete with result=$result")

        // A success value is cast to AttachmentEntity. An error becomes its string form inside
        // Failure, so callers get a message rather than the error object.
        when (result) {
            is net.wellenix.android.vsonline.core.Success -> Successful(result.value as AttachmentEntity)
            is net.wellenix.android.vsonline.core.Error -> Failure("${result.error}")
        }
    }
}
