/*
 * Maps a row of the old scan table to a CardIdentification, deriving its hash ID from the license
 * number, the jurisdiction code and a fixed country code. Column indexes are looked up once from
 * the cursor given to the constructor, so transform must only run on cursors with that same column
 * layout.
 */
package net.wellenix.android.vsonline.domain.migration

import android.database.Cursor
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.CardIdentification
import net.wellenix.android.vsonline.domain.util.DateUtil
import net.wellenix.android.vsonline.domain.util.HashUtil

class IdentificationMapper(
    cursor: Cursor
) : DataMapper<Cursor, CardIdentification> {

    private val idxIin: Int = cursor.getColumnIndexOrThrow("iin")
    private val idxExp: Int = cursor.getColumnIndexOrThrow("expiration")
    private val idxLicense: Int = cursor.getColumnIndexOrThrow("license_number")
    private val idxJc: Int = cursor.getColumnIndexOrThrow("jc")

    /**
     * Every migrated card is hashed with this one country code.
     */
    private val countryCode: String = "USA"

    override fun Cursor.transform(): CardIdentification {
        val jurisdictionCode = getOrEmptyString(idxJc)
        val licenseNumber = getOrEmptyString(idxLicense)

        return CardIdentification(
            hashID = HashUtil.computeHashId(licenseNumber, jurisdictionCode, countryCode),
            licenseNumber = licenseNumber,
            exp = DateUtil.parseMillis(getLong(idxExp)),
            iin = getOrEmptyString(idxIin)
        )
    }
}
