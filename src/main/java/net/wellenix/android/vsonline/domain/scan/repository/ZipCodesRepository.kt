/*
 * Declares suspending storage of zip codes, replaced as a collection, plus a check of whether one
 * is gold.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity

interface ZipCodesRepository {

    suspend fun replaceZipCodes(zipCodes: Collection<ZipCodeEntity>)

    suspend fun isGoldZipCode(entity: ZipCodeEntity): Boolean
}
