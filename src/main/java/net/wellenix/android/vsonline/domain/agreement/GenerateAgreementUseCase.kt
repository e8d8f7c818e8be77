/*
 * Builds the agreement text for a scan and saves it through CreateAgreementUseCase, on the
 * injected coroutine context. Inside the repository scope for the given account, it loads the
 * scan's group, the agreement settings and the scan photo. It picks the agreement template and
 * fills it in with AgreementUtil. The Success or Error outcome is then turned into a Successful or
 * Failure result.
 */
package net.wellenix.android.vsonline.domain.agreement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage
import net.wellenix.android.vsonline.domain.util.AgreementUtil
import net.wellenix.android.vsonline.domain.util.Logger

class GenerateAgreementUseCase(
    private val coroutineContext: CoroutineContext,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
    private val agreementSettingsStorage: RepositoryProvider<AgreementSettingsStorage>,
    private val createAgreement: CreateAgreementUseCase
) {

    suspend operator fun invoke(
        scan: ScanEntity,
        account: AccountEntity? = null
    ): UseCaseResult<AgreementEntity> {
        // Moves all repository and settings work onto the injected context instead of the
        // caller's.
        return withContext(coroutineContext) {
            // Inside this block groupRepository and photoRepository come from the scope receiver.
            // The same owner is used for the settings lookup and the saved agreement, so both
            // belong to one account.
            val result = repositoryScopeProvider.invoke(account) { owner ->
                val group = groupRepository.getGroupById(scan.groupId)
                val settings = agreementSettingsStorage.invoke(owner) { getSettings() }
                // The group text is used only for a stored group; otherwise fall back to the default text
                var agreementText = settings.groupAgreementText
                    .takeIf { !it.isBlank() && group != null && group.id > 0 }
                    ?: settings.defaultAgreementText
                val agreementUUID = scan.cardIdentification.hashID
                val scanPhoto = photoRepository.findPhotoByScanId(scan.id)
                // orEmpty turns a null from the generator into an empty string, so the agreement
                // passed on is never null.
                val agreement = AgreementUtil.generateAgreementText(
                    agreementText,
                    scan,
                    group,
                    scanPhoto
                ).orEmpty()

                createAgreement(
                    CreateAgreementUseCase.Params(
                        scanId = scan.id,
                        cardHash = agreementUUID,
                        agreement = agreement,
                        account = owner
                    )
                )
            }
            Logger.debug("GenerateAgreement => complete with result=$result")
            // An Error becomes a Failure whose message is the string form of its error, while a
            // Success value passes through unchanged.
            return@withContext when (result) {
                is Success -> Successful(result.value)
                is Error -> Failure("${result.error}")
            }
        }
    }
}
