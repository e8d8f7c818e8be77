/*
 * Declares the cloud-sync use case contract for screening service subscriptions.
 */
package net.wellenix.android.vsonline.domain.sync.screening

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

interface SyncScreeningServicesUseCase : SyncWithCloud.UseCase
