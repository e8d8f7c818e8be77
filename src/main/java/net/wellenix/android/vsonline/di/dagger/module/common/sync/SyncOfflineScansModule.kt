/*
 * Binds the single-scan and all-scans offline sync use cases to their interfaces.
 * SyncWithCloudModule includes this module and chains SyncOfflineScansUseCase ahead of the other
 * sync use cases.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScanUseCase
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScanUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScansUseCase
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScansUseCaseImpl

@Module
internal interface SyncOfflineScansModule {

    @Binds
    fun bindSyncOfflineScanUseCase(useCase: SyncOfflineScanUseCaseImpl): SyncOfflineScanUseCase

    @Binds
    fun bindSyncOfflineScansUseCase(useCase: SyncOfflineScansUseCaseImpl): SyncOfflineScansUseCase
}
