/*
 * Carries the input for saving cache versions: the target account and its versions keyed by cache
 * key.
 */
package net.wellenix.android.vsonline.domain.sync.cache

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion

data class SaveCacheVersionsParams(
    val account: AccountEntity,
    val cacheVersions: Map<CacheKey, CacheVersion>
)
