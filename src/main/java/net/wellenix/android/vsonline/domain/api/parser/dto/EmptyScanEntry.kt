/*
 * Raw scan entry built from a license number and a jurisdiction code, with no scanned data. It
 * passes itself to ScanParser's EmptyScanEntry overload.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import java.util.UUID
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation

class EmptyScanEntry(
    val licenseNumber: String,
    val jurisdictionCode: String,
    entryUuid: UUID,
    account: AccountEntity,
    trackedLocation: TrackedLocation
) : RawScanEntry() {

    /**
     * As the instance is built, the constructor's UUID, account and location are copied into the
     * inherited uid, owner and location properties.
     */
    init {
        uid = entryUuid
        owner = account
        location = trackedLocation
    }

    override suspend fun accept(parser: ScanParser): Result<ParsedScanEntry, Exception> {
        return parser.parse(this)
    }
}
