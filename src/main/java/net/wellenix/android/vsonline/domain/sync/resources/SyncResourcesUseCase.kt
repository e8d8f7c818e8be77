/*
 * Declares the sync-with-cloud use case for resources, with no members of its own.
 */
package net.wellenix.android.vsonline.domain.sync.resources

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

interface SyncResourcesUseCase : SyncWithCloud.UseCase
