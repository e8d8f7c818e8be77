/*
 * Raw scan entry holding scanned bytes, which passes itself to the matching ScanParser overload.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.parser.ScanParser

class BinaryScanEntry(
    val data: ByteArray
) : RawScanEntry() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var text: String

    override suspend fun accept(parser: ScanParser): Result<ParsedScanEntry, Exception> {
        return parser.parse(this)
    }
}
