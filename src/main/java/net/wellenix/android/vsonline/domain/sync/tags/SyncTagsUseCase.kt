/*
 * Marks the tag sync as one of the SyncWithCloud use cases.
 */
package net.wellenix.android.vsonline.domain.sync.tags

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

interface SyncTagsUseCase : SyncWithCloud.UseCase
