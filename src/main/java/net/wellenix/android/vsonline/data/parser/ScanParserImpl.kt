/*
 * Picks, for each scan, between the cloud parser and the on-device parser, which are injected
 * under separate qualifiers. All three overloads send the entry to one helper. The helper switches
 * to the IO dispatcher, checks the cloud state and hands the entry to the chosen parser. The check
 * runs on every call, so a change in connectivity applies from the next scan on.
 */
package net.wellenix.android.vsonline.data.parser

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.di.dagger.ExternalScanParser
import net.wellenix.android.vsonline.di.dagger.InternalScanParser
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.EmptyScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.RawScanEntry
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog

@Singleton
class ScanParserImpl @Inject constructor(
    @ExternalScanParser
    private val externalParser: ScanParser,
    @InternalScanParser
    private val internalParser: ScanParser,
    private val cloudWatchDog: CloudWatchDog
) : ScanParser {

    /**
     * The three overloads do the same thing; the entry's type matters only once it reaches the
     * chosen parser.
     */
    override suspend fun parse(
        scan: EmptyScanEntry
    ): Result<ParsedScanEntry, Exception> =
        parseInternal(scan)

    override suspend fun parse(
        scan: BinaryScanEntry
    ): Result<ParsedScanEntry, Exception> =
        parseInternal(scan)

    override suspend fun parse(
        scan: ManualScanEntry
    ): Result<ParsedScanEntry, Exception> =
        parseInternal(scan)

    // Uses the cloud parser when connected, otherwise the on-device one.
    private suspend fun parseInternal(scan: RawScanEntry) =
        withContext(Dispatchers.IO) {
            // This read happens inside the IO context, so a blocking state lookup stays off the
            // caller's thread.
            val cloudState = cloudWatchDog.getCloudState()
            val parser = if (cloudState.isConnected) externalParser else internalParser
            // The entry is handed over through accept rather than a direct call, and whatever
            // Result comes back is returned unchanged.
            scan.accept(parser)
        }
}
