/*
 * Base for unparsed scan inputs: each subclass implements accept to hand itself to a ScanParser,
 * which returns either a ParsedScanEntry or an Exception.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import java.util.UUID

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation

abstract class RawScanEntry {
    /**
     * owner, uid and location are lateinit and must be assigned before they are read.
     */
    lateinit var owner: AccountEntity
    lateinit var uid: UUID
    lateinit var location: TrackedLocation

    abstract suspend fun accept(parser: ScanParser): Result<ParsedScanEntry, Exception>
}
