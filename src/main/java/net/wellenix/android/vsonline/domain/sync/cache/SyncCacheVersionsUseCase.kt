/*
 * Gives cache-version syncing its own type while keeping the SyncWithCloud.UseCase signature.
 */
package net.wellenix.android.vsonline.domain.sync.cache

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

interface SyncCacheVersionsUseCase : SyncWithCloud.UseCase
