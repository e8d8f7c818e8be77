/*
 * Binds the alerts sync use case and its save, load and remove use cases to the interfaces other
 * code injects. SyncCacheVersionsModule includes this module and puts the SyncAlertsUseCase bound
 * here into its cache-version map under CacheKey.ALERTS.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection
import net.wellenix.android.vsonline.domain.sync.alerts.LoadAlertsParams
import net.wellenix.android.vsonline.domain.sync.alerts.LoadAlertsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.alerts.RemoveAlertsParams
import net.wellenix.android.vsonline.domain.sync.alerts.RemoveAlertsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.alerts.SaveAlertsParams
import net.wellenix.android.vsonline.domain.sync.alerts.SaveAlertsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.alerts.SyncAlertsUseCase
import net.wellenix.android.vsonline.domain.sync.alerts.SyncAlertsUseCaseImpl

@Module
interface SyncAlertsModule {

    @Binds
    fun bindSyncAlertsUseCase(useCase: SyncAlertsUseCaseImpl): SyncAlertsUseCase

    /**
     * The three IUseCase bindings differ only in their params type, so each generic signature is
     * its own Dagger key and they don't clash. An injection site must repeat the star-projected
     * error type exactly.
     */
    @Binds
    fun bindSaveAlertsUseCase(useCase: SaveAlertsUseCaseImpl): IUseCase<SaveAlertsParams, Result<Unit, *>>

    @Binds
    fun bindLoadAlertsUseCase(useCase: LoadAlertsUseCaseImpl): IUseCase<LoadAlertsParams, Result<AlertCollection, *>>

    @Binds
    fun bindRemoveAlertsUseCase(useCase: RemoveAlertsUseCaseImpl): IUseCase<RemoveAlertsParams, Result<Unit, *>>
}
