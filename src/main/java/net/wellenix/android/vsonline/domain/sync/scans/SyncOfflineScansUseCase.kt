/*
 * Declares offline-scans syncing as a SyncWithCloud use case, adding no members.
 */
package net.wellenix.android.vsonline.domain.sync.scans

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

interface SyncOfflineScansUseCase : SyncWithCloud.UseCase
