/*
 * Declares an asynchronous parser with one parse overload for each raw scan entry kind, and each
 * overload returns a Result holding either a ParsedScanEntry or an Exception. BinaryScanEntry and
 * EmptyScanEntry call parse(this) from their accept method, so the compiler picks the overload
 * that matches the entry's static type.
 */
package net.wellenix.android.vsonline.domain.api.parser

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.EmptyScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry

interface ScanParser {

    suspend fun parse(scan: BinaryScanEntry): Result<ParsedScanEntry, Exception>
    suspend fun parse(scan: EmptyScanEntry): Result<ParsedScanEntry, Exception>
    suspend fun parse(scan: ManualScanEntry): Result<ParsedScanEntry, Exception>
}
