/*
 * Marks the settings step of cloud sync as its own use case type.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

interface SyncSettingsUseCase : SyncWithCloud.UseCase
