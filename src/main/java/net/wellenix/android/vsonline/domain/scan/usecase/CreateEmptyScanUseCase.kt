/*
 * Creates a scan entry with no scan content for the current account and runs it through the scan
 * parser, then hands the outcome to a caller-supplied listener. Each call makes a fresh UUID and
 * takes the last known device location, falling back to a default TrackedLocation. The parser's
 * core Success or Error result becomes an Either, and whatever the listener returns is the result
 * of invoke.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import javax.inject.Inject
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.withAccount
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.api.parser.dto.EmptyScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.common.success
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.scan.entity.asTrackedLocation

@Reusable
class CreateEmptyScanUseCase @Inject constructor(
    private val scanParser: ScanParser,
    private val accountManager: AccountManager,
    private val locationService: LocationService
) {

    /**
     * The listener decides the return type T, so callers can map the Either to any value; all of
     * the work, the listener included, runs on the given context.
     */
    suspend operator fun <T> invoke(context: CoroutineContext = Dispatchers.Default, listener: suspend (Either<Exception, ParsedScanEntry>) -> T): T {
        return withContext(context) {
            accountManager.withAccount { accountEntity ->
                val scanId = UUID.randomUUID()
                // If no last known location is available, an empty TrackedLocation is used, so the
                // entry always has a location.
                val location = locationService.getLastKnownLocation()?.asTrackedLocation() ?: TrackedLocation()

                // The first argument embeds the same UUID as the third, so both identify this one
                // scan.
                val entry = EmptyScanEntry(
                    "auto_$scanId",
                    "00",
                    scanId,
                    accountEntity,
                    location
                )

                // Maps the parser's core result onto the domain Either: the parsed entry on
                // success, the parser's error on failure.
                val either: Either<Exception, ParsedScanEntry> = when (val result = scanParser.parse(entry)) {
                    is Success -> success(result.value)
                    is net.wellenix.android.vsonline.core.Error -> failure(result.error)
                }

                // The listener runs inside withAccount and withContext, so its result passes back
                // out through both.
                listener.invoke(either)
            }
        }
    }

}
