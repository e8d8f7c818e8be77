/*
 * Turns a raw scan, either binary bytes or manually entered card data, into a parsed and saved
 * scan. Both entry points go through performParsing, which runs on the default dispatcher inside a
 * repository scope for the current account. There it sets the owner, a random id and the last
 * known location, runs the block for that entry type, and lets the entry send itself to the
 * parser. A successful parse goes to postProcess, which updates a counter, creates the scan record
 * and attaches parsed alerts.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.nullIfEmpty
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.RawScanEntry
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.common.execute
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.scan.entity.asTrackedLocation
import net.wellenix.android.vsonline.domain.util.ExceptionUtil
import net.wellenix.android.vsonline.domain.util.HashUtil

@Reusable
class ParseScanUseCase @Inject constructor(
    private val locationService: LocationService,
    private val scanParser: ScanParser,
    private val createScan: CreateScanUseCase,
    private val parseAlerts: ParseAlertsUseCase,
    private val counterStorageProvider: RepositoryProvider<CounterStorage>,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) {
    /**
     * Binary scans only decode their bytes as US-ASCII into text; the repository scope is not
     * used.
     */
    suspend fun invoke(scan: BinaryScanEntry): UseCaseResult<ParsedScanEntry> = performParsing(scan) { entry, _ ->
        entry.text = scan.data.toString(Charsets.US_ASCII)
    }

    suspend fun invoke(scan: ManualScanEntry): UseCaseResult<ParsedScanEntry> = performParsing(scan) { entry, scope ->
        val cardHash = HashUtil.computeHashId(entry.licenseNumber, entry.address.jc, entry.address.countryCode)
        scope.profileRepository.getProfileByUuid(cardHash)?.let {
            entry.tags = it.tags
            entry.contacts = it.contacts
            entry.comment = it.comment
        }
        entry.photoUri = scope.photoRepository.findPhotoByCardHash(cardHash)?.uri
        entry.timestamp = Date()
    }

    private suspend fun <T: RawScanEntry> performParsing(
        scan: T,
        block: suspend (T, RepositoryScope) -> Unit
    ): UseCaseResult<ParsedScanEntry> = withContext(Dispatchers.Default) {
        try {
            repositoryScopeProvider { account ->
                scan.owner = account
                scan.uid = UUID.randomUUID()
                (locationService.getLastKnownLocation()?.asTrackedLocation() ?: TrackedLocation()).run {
                    scan.location = TrackedLocation(
                        latitude = latitude,
                        longitude = longitude
                    )
                }

                // the receiver here is the repository scope
                block(scan, this)

                // The block has run by now, so the parser sees the fields it filled in, such as
                // text for binary scans. A null from postProcess becomes a Failure with an empty
                // message, and a parser error uses its message or "Card unrecognized" when that is
                // null or empty.
                when (val parserResult = scan.accept(scanParser)) {
                    is Success -> postProcess(parserResult.value, account) ?: Failure("")
                    is Error -> Failure((parserResult.error as Exception).message?.nullIfEmpty() ?: "Card unrecognized")
                }
            }
        } catch (ex: Exception) {
            // Exceptions that throwIfNeed lets through become a Failure with an empty message.
            ExceptionUtil.throwIfNeed(ex)
            Failure("")
        }
    }

    private suspend fun postProcess(scan: ParsedScanEntry, account: AccountEntity): UseCaseResult<ParsedScanEntry>? {
        // The counter is updated before the scan is created, so it stays updated even when
        // creation fails and null is returned.
        counterStorageProvider.execute(scan.counter, account) { updateCounter(it) }
        val scanEntity = (createScan(scan) as? Successful)?.payload ?: return null
        return Successful(scan.copy(scanEntity).apply {
            // The alerts already on the entry are replaced by the parsed result, or by null when
            // parsing them does not succeed.
            alertNotifications = (parseAlerts(scanEntity, alertNotifications, account) as? Successful)?.payload
        })
    }
}
