/*
 * Marks alert syncing as a cloud sync use case without adding members.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

interface SyncAlertsUseCase : SyncWithCloud.UseCase
