/*
 * Turns a CheckHashesResponse into a mutable map of CacheVersion per cache key that always holds
 * exactly the four keys ALERTS, TAGS, GROUP_RECORDS and ZIP_CODES.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.reference.CheckHashesResponse
import net.wellenix.android.vsonline.data.vscloud.model.HashStatus
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.common.DataMapper

class CheckHashesResponseMapperImpl @Inject constructor(): DataMapper<CheckHashesResponse, Map<CacheKey, CacheVersion>> {
    override fun CheckHashesResponse.transform(): Map<CacheKey, CacheVersion> = hashMapOf(
        CacheKey.ALERTS to this.alerts.asCacheVersion(),
        CacheKey.TAGS to this.tags.asCacheVersion(),
        CacheKey.GROUP_RECORDS to this.groupRecords.asCacheVersion(),
        CacheKey.ZIP_CODES to this.zipCodes.asCacheVersion()
    )

    /**
     * A null HashStatus, a null checksum or a null expired flag gives version 0 and isExpired
     * true, so missing data is reported as expired.
     */
    private fun HashStatus?.asCacheVersion() = CacheVersion(
        version = this?.checksum ?: 0,
        isExpired = this?.expired ?: true
    )
}
