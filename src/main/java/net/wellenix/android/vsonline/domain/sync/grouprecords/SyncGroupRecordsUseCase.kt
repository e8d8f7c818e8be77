/*
 * Marks the group-records sync as one of the SyncWithCloud use cases.
 */
package net.wellenix.android.vsonline.domain.sync.grouprecords

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

interface SyncGroupRecordsUseCase : SyncWithCloud.UseCase
