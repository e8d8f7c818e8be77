/*
 * Loads the agreement for a scan, either from the local agreement repository or, when the cloud is
 * connected and the scan is synced, by fetching the card signature picture online and building a
 * signed agreement from it. The work runs on the injected coroutine context inside a repository
 * scope obtained for the account. The inner Success or Error result is logged and then mapped to
 * the domain Successful or Failure type.
 */
package net.wellenix.android.vsonline.domain.agreement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Picture
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.util.Logger

class LoadAgreementUseCase(
        private val coroutineContext: CoroutineContext,
        private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
        private val cloudWatchDog: CloudWatchDog,
        private val attachmentService: AttachmentService,
        private val createSignedAgreement: CreateSignedAgreementUseCase
) {

    /**
     * The account defaults to null and is handed to the repository scope provider, which supplies
     * the account used for the online signature request.
     */
    suspend operator fun invoke(scan: ScanEntity, account: AccountEntity? = null): UseCaseResult<AgreementEntity> =
            withContext(coroutineContext) {
                val result = repositoryScopeProvider(account) { account -> val repositoryScope = this;
                    val cloudState = cloudWatchDog.getCloudState()
                    // Either condition alone is enough to read locally: being offline, or having
                    // an unsynced scan, both skip the online path.
                    if (!cloudState.isConnected || !scan.sync) {
                        // we'll load agreement from repository
                        repositoryScope.agreementRepository.findAgreementByScanId(scan.id)
                                ?.let {
                                    Success(it)
                                } ?: Error("Agreement not found")
                    } else {
                        // we have online access to agreement
                        val signature = scan.historyId.takeIf { it > 0 }?.let {
                            // A historyId of zero or below gives a null signature, so for
                            // historyId 0 the when below falls to its else branch and reports the
                            // invalid cardId error.
                            attachmentService.getCardSignature(account, it)
                        }
                        // A Success carrying a null picture also ends in the invalid cardId error;
                        // otherwise the picture's description becomes the agreement text and its
                        // stream becomes the signature.
                        when (signature) {
                            is Success ->
                                signature.value?.let { picture -> createSignedAgreement(
                                        CreateSignedAgreementUseCase.Params(
                                                scanId = scan.id,
                                                cardHash = scan.cardIdentification.hashID,
                                                agreement = picture.contentDescription,
                                                signature = picture.contentStream,
                                                account = account
                                        )
                                ) } ?: Error("Can't load agreement: invalid cardId")
                            is Error -> signature
                            else -> Error("Can't load agreement: invalid cardId")
                        }
                    }
                }
                Logger.debug("LoadAgreement => complete with result=$result")
                // An Error's payload is turned into a string message for Failure.
                when (result) {
                    is Success -> Successful(result.value)
                    is Error -> Failure(result.error.toString())
                }
            }
}
