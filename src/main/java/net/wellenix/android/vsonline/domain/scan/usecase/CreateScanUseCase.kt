/*
 * Saves a parsed scan and updates the profile of the scanned card in one transaction, inside a
 * repository scope for the optional account. The scan and any attached group are added first. The
 * profile keyed by the card's hash ID is then loaded or created, its counters are set from the
 * entry, and the profile is written back. An exception that ExceptionUtil.throwIfNeed lets through
 * becomes a Failure with a fixed message.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

@Reusable
class CreateScanUseCase @Inject constructor(
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) {

    /**
     * A null account is passed on unchanged to the repository scope provider.
     */
    suspend operator fun invoke(
        entry: ParsedScanEntry,
        account: AccountEntity? = null
    ): UseCaseResult<ScanEntity> {
        return withContext(Dispatchers.Default) {
            return@withContext try {
                repositoryScopeProvider.invoke(account) {
                    // All repository writes below share this one transaction block, so the scan,
                    // group and profile updates are grouped together.
                    val scanEntity = inTransaction {
                        val scanEntity = scanRepository.addScan(entry.scan)

                        entry.group?.let { groupEntity -> groupRepository.addGroup(groupEntity) }

                        val cardIdentification = scanEntity.cardIdentification
                        // The first scan of a card creates its profile here.
                        val profile = profileRepository.getProfileByUuid(cardIdentification.hashID)
                            ?: profileRepository.createProfile(cardIdentification.hashID)

                        // The entry's counter takes priority. For example, with totalCounter null
                        // and 4 stored scans the total becomes 5, while a totalCounter of 10 sets
                        // it to 10.
                        profile.totalScans = entry.totalCounter ?: (profile.totalScans + 1)
                        // Without a lastVisit in the entry, the profile's own scanTimestamp is
                        // used.
                        profile.lastVisit = entry.lastVisit ?: profile.scanTimestamp

                        profileRepository.updateProfileByScan(profile, scanEntity)
                        // Only scans not yet marked as synced get the profile data written back
                        // onto them.
                        if (!scanEntity.sync) {
                            scanRepository.updateScanByProfile(scanEntity.id, profile)
                        }

                        return@inTransaction scanEntity
                    }

                    return@invoke Successful(scanEntity)
                }
            } catch (exception: Exception) {
                // The cause is not kept, so callers see only the fixed message.
                ExceptionUtil.throwIfNeed(exception)
                return@withContext Failure("Something went terribly wrong.")
            }
        }

    }
}
