package net.wellenix.android.vsonline.domain.sync.cache

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.common.IUseCase

/**
 * Gets and returns the current account cache versions
 */
typealias LoadCacheVersions = IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, *>>
