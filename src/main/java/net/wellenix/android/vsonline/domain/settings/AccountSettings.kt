/*
 * Immutable snapshot of an account's settings: read-only and cloud flags, printer, alert-list
 * options, screening token and cache versions keyed by cache.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion

data class AccountSettings(
        val isReadOnly: Boolean,
        val isCloudEnabled: Boolean,
        val printerId: String,
        val checkAlertList: Boolean,
        val alertListSearchType: Int,
        val alertListMessage: String,
        val screeningServiceToken: String,
        val cacheVersions: Map<CacheKey, CacheVersion>
)
