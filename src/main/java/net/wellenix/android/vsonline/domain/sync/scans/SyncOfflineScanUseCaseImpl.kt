/*
 * Uploads one locally stored scan to the cloud and marks it as synced. Work runs on the injected
 * coroutine context inside a repository scope for the given account. It loads the scan, fetches
 * its photo and agreement concurrently, and calls the scan service. On success it saves the
 * returned cloud id, publishes an event and logs the outcome.
 */
package net.wellenix.android.vsonline.domain.sync.scans

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService
import net.wellenix.android.vsonline.domain.api.vscloud.services.SyncCardParams
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.scan.entity.ScanMutation
import net.wellenix.android.vsonline.domain.util.Logger

class SyncOfflineScanUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val repositoryScope: RepositoryProvider<RepositoryScope>,
    private val scanService: ScanService,
    private val eventBus: EventBus
) : SyncOfflineScanUseCase {

    override suspend operator fun invoke(params: SyncOfflineScanParams) =
        withContext(coroutineContext) {
            repositoryScope.invoke(params.account) {

                // A missing scan ends the scope block early with an Error, so no lookups or
                // network call happen.
                val scan = scanRepository.getScanById(params.id)
                    ?: return@invoke Error("Scan with id=${params.id} not found.")

                // Photo and agreement are loaded in parallel
                val attachmentRequest = async {
                    photoRepository.findPhotoByScanId(scan.id)
                }

                val agreementRequest = async {
                    agreementRepository.findAgreementByScanId(scan.id)
                }

                // Both await calls suspend until their parallel lookups finish, and the results go
                // to the service unchanged.
                val syncCardParams = SyncCardParams(
                    params.account,
                    scan,
                    attachmentRequest.await(),
                    agreementRequest.await()
                )

                // Service errors are passed through unchanged as the result.
                when (val syncResult = scanService.syncCard(syncCardParams)) {
                    is Success -> {
                        // The service's success value becomes the local historyId; a value of 42
                        // is stored as 42L.
                        val cloudCardId = syncResult.value.toLong()
                        val updated = scanRepository.updateScan(
                            params.id,
                            ScanMutation(
                                sync = true,
                                historyId = cloudCardId
                            )
                        )

                        // The event is sent only after the local update succeeds, so listeners
                        // never hear about a scan whose sync flag wasn't saved.
                        if (!updated) {
                            return@invoke Error("Scan with id=${params.id} can't be saved.")
                        }

                        eventBus.send(ScanSyncEvent(params.id, cloudCardId))
                        Success(Unit)
                    }
                    is Error -> syncResult
                }
            }.also {
                // Early returns leave only the lambda, so every result, errors included, reaches
                // this log.
                Logger.debug("SyncOfflineScan => complete with result=$it")
            }
        }
}
