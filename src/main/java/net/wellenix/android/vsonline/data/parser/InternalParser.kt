/*
 * Turns track-data scans and manual entries into parsed scan entries on the device, giving every
 * outcome as a Result instead of throwing. Track scans go through the DLParser and the conversion
 * functions, while manual entries skip the parser and are only converted. Both paths pass through
 * the private parse helper. That helper rejects an empty license number and turns any exception
 * into an Error.
 */
package net.wellenix.android.vsonline.data.parser

import android.util.Log

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import net.wellenix.android.dlparser.DLParser
import net.wellenix.android.dlparser.DLParser.DLParserException
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.tag
import net.wellenix.android.vsonline.domain.api.parser.ParserException
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.EmptyScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry

@Singleton
class InternalParser @Inject constructor(
    private val parser: Lazy<DLParser>
) : ScanParser {

    /**
     * No parsing is tried: every empty entry gets an Error, and nothing is logged or reported.
     */
    override suspend fun parse(
        scan: EmptyScanEntry
    ): Result<ParsedScanEntry, Exception> =
        Error(UnsupportedOperationException("Offline mode is unsupported."))

    override suspend fun parse(scan: BinaryScanEntry): Result<ParsedScanEntry, Exception> =
        parse {
            try {
                // A null anywhere in this chain becomes an IllegalStateException, which the helper
                // turns into an Error.
                parser.value
                    ?.parse(scan.data)
                    ?.toParsedScanEntry(scan)
                    ?: throw IllegalStateException("Internal parser is not available.")
            } catch (e: DLParserException) {
                // Report the failure along with the size of the track data; the track content itself is not sent.
                val report = DLParserException("TrackLength=${scan.data.size}", e)
                Firebase.crashlytics.recordException(report)
                // Rethrowing the original lets the helper log it and return Error(e). The helper
                // skips Crashlytics for this type, so the failure is reported once, with the
                // length.
                throw e
            }
        }

    override suspend fun parse(scan: ManualScanEntry) =
        parse {
            scan.toParsedScanEntry()
        }

    private fun parse(block: () -> ParsedScanEntry): Result<ParsedScanEntry, Exception> =
        try {
            val parsed = block()
            // A scan that converts without a license number counts as a failed parse, and this
            // Error is neither logged nor reported.
            if (parsed.scan.cardIdentification.licenseNumber.isEmpty()) {
                Error(ParserException("DL can't be parsed.\nInvalid license number."))
            } else {
                Success(parsed)
            }
        } catch (e: Exception) {
            // Cancellation and DLParserException stay out of Crashlytics, but every caught
            // exception is still logged and returned.
            if (e !is CancellationException && e !is DLParserException) {
                Firebase.crashlytics.recordException(e)
            }
            Log.w(tag(), Log.getStackTraceString(e))
            Error(e)
        }
}
