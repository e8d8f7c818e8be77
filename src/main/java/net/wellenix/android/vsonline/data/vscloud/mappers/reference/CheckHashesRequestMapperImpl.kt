/*
 * Builds a CheckHashesRequest from a locally held map of cache versions, reading one entry for
 * each of four cache keys.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.reference.CheckHashesRequest
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.common.DataMapper

class CheckHashesRequestMapperImpl @Inject constructor(): DataMapper<Map<CacheKey, CacheVersion>, CheckHashesRequest> {
    /**
     * A key absent from the map leaves its request field null, and any key other than these four
     * is ignored.
     */
    override fun Map<CacheKey, CacheVersion>.transform(): CheckHashesRequest = CheckHashesRequest(
        alerts = this[CacheKey.ALERTS]?.version,
        tags = this[CacheKey.TAGS]?.version,
        groupRecords = this[CacheKey.GROUP_RECORDS]?.version,
        zipCodes = this[CacheKey.ZIP_CODES]?.version
    )
}
