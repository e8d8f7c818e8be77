/*
 * Creates an agreement for a scan and attaches the caller's signature stream to it. It returns the
 * agreement with that signature set. The work runs on the injected coroutine context, inside a
 * repository scope opened for the params' account, within one inTransaction call. The injected
 * CreateAgreementUseCase creates the agreement first, and only its success leads to the signature
 * lookup and attachment. An Error from either step is returned unchanged as the overall result.
 */
package net.wellenix.android.vsonline.domain.agreement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.attachment.factory.Attachment
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.util.HashUtil

class CreateSignedAgreementUseCaseImpl(
    private val coroutineContext: CoroutineContext,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
    private val createAgreement: CreateAgreementUseCase,
    private val attachmentFactory: AttachmentFactory
): CreateSignedAgreementUseCase {

    override suspend fun invoke(params: CreateSignedAgreementUseCase.Params): Result<AgreementEntity, *> =
        with(params) {
            // Runs the whole block on the injected context rather than on the caller's.
            withContext(coroutineContext) {
                // Inside this lambda, account is the value the scope provider passes in, and it
                // shadows params.account for all the code below.
                repositoryScopeProvider(account) { account -> val scope = this;
                    // Agreement creation and signature attachment both run inside this one
                    // inTransaction block, so they use the same scope's repositories.
                    scope.inTransaction {
                        when (val created = createAgreement(
                            CreateAgreementUseCase.Params(
                                scanId,
                                cardHash,
                                agreement,
                                account
                            )
                        )) {
                            is Success -> with(scope.agreementRepository) {
                                created.value.let { agreementEntity ->
                                    // Reuse the id and name of an existing signature for this scan, if any
                                    val agreementId = findSignatureByScanId(agreementEntity.scanId)
                                    // A new id is drawn from nextSignatureId only when no
                                    // signature exists yet for the scan.
                                    val id = agreementId?.id ?: nextSignatureId()
                                    // A fresh name is computed from the login, the scan id, the
                                    // agreement's hash id and the literal "signature", then turned
                                    // into a string.
                                    val name = agreementId?.name ?: HashUtil.computeHashId(
                                        account.login,
                                        agreementEntity.scanId.toString(),
                                        agreementEntity.hashId.toString(),
                                        "signature"
                                    ).toString()
                                    // Wraps the signature stream from params as the attachment's
                                    // content and ties it to the created agreement's scan id and
                                    // hash id.
                                    with(
                                        Attachment(
                                            id,
                                            name,
                                            agreementEntity.scanId,
                                            agreementEntity.hashId,
                                            Attachment.Content.InputStreamContent(signature)
                                        )
                                    ) {
                                        // On success, the factory's value becomes the signature of
                                        // a copy of the created agreement. The created entity
                                        // itself is not modified.
                                        when (val result = attachmentFactory.createAttachment(this)) {
                                            is Success -> Success(
                                                agreementEntity.copy(
                                                    signature = result.value
                                                )
                                            )
                                            is Error -> result
                                        }
                                    }
                                }
                            }
                            is Error -> created
                        }
                    }
                }
            }
        }
}
