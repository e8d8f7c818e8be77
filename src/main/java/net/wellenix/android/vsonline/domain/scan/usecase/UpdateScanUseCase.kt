/*
 * Applies a mutation to a scan locally, then tries to send it to the cloud, and returns the scan
 * as stored. invoke runs on the default dispatcher and opens a repository scope for the given,
 * possibly null, account. Inside one transaction, syncScanOffline writes the scan and its card
 * profile, syncScanOnline sends the result through ScanService, and the boolean it returns is
 * stored as the scan's sync flag. Exceptions are logged and passed to ExceptionUtil.throwIfNeed,
 * and are otherwise returned as a Failure.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import android.util.Log
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.tag
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.CloudException
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ProfileMutation
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanMutation
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

@Reusable
class UpdateScanUseCase @Inject constructor(
    private val scanService: ScanService,
    private val cloudWatchDog: CloudWatchDog,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) {

    suspend operator fun invoke(
        scan: ScanEntity,
        mutation: ScanMutation,
        account: AccountEntity? = null
    ): UseCaseResult<ScanEntity> = withContext(Dispatchers.Default) {
        try {
            repositoryScopeProvider(account) { acc ->
                inTransaction {
                    // The local write comes first, so the online step and the sync flag use the id
                    // of the stored scan.
                    val updatedScan = syncScanOffline(scan, mutation)
                    val desireId = updatedScan.id
                    // The flag is false when the online step is skipped or returns a non-cloud
                    // error. A CloudException leaves the transaction and lands in the catch block.
                    scanRepository.setScanSync(
                        desireId,
                        syncScanOnline(updatedScan, acc)
                    )

                    // Reads the scan again so the result carries the sync flag just written.
                    Successful(scanRepository.getScanById(updatedScan.id))
                }
            }
        } catch (e: Exception) {
            Log.w(tag(), Log.getStackTraceString(e))
            // If throwIfNeed returns, the exception is reported as a Failure.
            ExceptionUtil.throwIfNeed(e)
            Failure(
                "Unable to update scan {$scan}"
            )
        }
    }

    private suspend fun RepositoryScope.syncScanOffline(
        scan: ScanEntity,
        mutation: ScanMutation
    ): ScanEntity {
        // The mutation is applied through updateScan, using the id of the scan that was found or
        // created.
        val updatedScan = scanRepository.findOrCreateScan(scan) { updateScan(it.id, mutation) }
        val cardUuid = updatedScan.cardIdentification.hashID
        // Profiles are keyed by the card's hashID. A new profile is filled from this scan before
        // the mutation's fields are considered.
        var profile = profileRepository.getProfileByUuid(cardUuid)
        if (profile == null) {
            profile = profileRepository.createProfile(cardUuid)
            profileRepository.updateProfileByScan(profile, updatedScan)
        }
        // only profiles not newer than this scan take over its details
        if (profile.scanTimestamp?.let { it > scan.timestamp } != true) {
            // Runs when the profile has no scanTimestamp or one not later than the incoming
            // scan's. A profile at 100 with a scan at 90 skips this, while 90 against 90 applies
            // it.
            profileRepository.updateProfile(
                profile,
                ProfileMutation(
                    groupId = mutation.groupId,
                    groupComment = mutation.groupComment,
                    tags = mutation.tags,
                    contacts = mutation.contacts,
                    comment = mutation.comment
                )
            )
        }
        return updatedScan
    }

    private suspend fun syncScanOnline(scan: ScanEntity, account: AccountEntity): Boolean {
        // Without a positive historyId or a connected cloud, the result is false and no request is
        // made.
        val nonNullScan = scan.takeIf { it.historyId > 0 && cloudWatchDog.getCloudState().isConnected }
        return nonNullScan?.let { nonNullableScan ->
            when (val needToSendResult = scanService.updateCard(account, nonNullableScan)) {
                is Success -> {
                    true
                }
                is Error -> {
                    val error = needToSendResult.error
                    if (error is CloudException) {
                        // Rethrown so the caller's catch handles cloud failures instead of just
                        // marking the scan unsynced.
                        throw error
                    }
                    false
                }
                else -> {
                    // Any other result type counts as not synced.
                    false
                }
            }
        } ?: false
    }

}
