/*
 * Holds a hand-entered scan made of a person, address, license number and optional expiry, and
 * hands itself to a ScanParser through accept to become a ParsedScanEntry.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.net.Uri

import java.util.Date

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.Contacts
import net.wellenix.android.vsonline.domain.scan.entity.Person

class ManualScanEntry(
        val exp: Date?,
        val person: Person,
        val address: Address,
        val licenseNumber: String
) : RawScanEntry() {

    var contacts: Contacts? = null
    /**
     * This is lateinit, so reading timestamp before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timestamp: Date
    var comment: String? = null
    var photoUri: Uri? = null
    var tags: List<String>? = null

    override suspend fun accept(parser: ScanParser): Result<ParsedScanEntry, Exception> {
        // Passes this entry to the parser as a ManualScanEntry and returns the parser's Result
        // unchanged.
        return parser.parse(this)
    }
}
