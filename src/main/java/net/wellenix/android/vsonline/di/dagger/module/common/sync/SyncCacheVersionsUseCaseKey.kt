/*
 * Dagger map key that turns a CacheKey constant into a multibound map key.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.MapKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey

@MapKey
annotation class SyncCacheVersionsUseCaseKey(val key: CacheKey)
