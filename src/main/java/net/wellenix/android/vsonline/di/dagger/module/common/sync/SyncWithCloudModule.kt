/*
 * Builds the top-level cloud sync. The settings, resources and cache-version sync use cases are
 * collected into a set and given to SyncWithCloudUseCase, which is chained behind the offline
 * scans sync. It also provides the handler for sync state changes, built on the event bus.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoSet
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.sync.SyncWithCloudStateChangeHandler
import net.wellenix.android.vsonline.domain.sync.SyncWithCloudUseCase
import net.wellenix.android.vsonline.domain.sync.cache.SyncCacheVersionsUseCase
import net.wellenix.android.vsonline.domain.sync.resources.SyncResourcesUseCase
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScansUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCase

@Module(
    includes = [
        SyncSettingsModule::class,
        SyncResourcesModule::class,
        SyncCacheVersionsModule::class,
        SyncOfflineScansModule::class
    ]
)
internal interface SyncWithCloudModule {

    @Binds
    @IntoSet
    fun bindSyncSettingsUseCase(useCase: SyncSettingsUseCase): SyncWithCloud.UseCase

    @Binds
    @IntoSet
    fun bindSyncResourcesUseCase(useCase: SyncResourcesUseCase): SyncWithCloud.UseCase

    @Binds
    @IntoSet
    fun bindSyncCacheVersionsUseCase(useCase: SyncCacheVersionsUseCase): SyncWithCloud.UseCase

    companion object {

        @Provides
        @Reusable
        fun provideSyncWithCloudUseCase(
            syncOfflineScans: SyncOfflineScansUseCase,
            coroutineContext: CoroutineContext, useCases: Set<@JvmSuppressWildcards SyncWithCloud.UseCase>
        ): SyncWithCloud.UseCase {
            // Offline scans are synced first, then the other use cases
            return SyncWithCloud.UseCase.chain(
                syncOfflineScans,
                SyncWithCloudUseCase(coroutineContext, useCases)
            )
        }

        /**
         * Gives the state-change handler the same EventBus and CoroutineContext bindings that the
         * sync use cases are built with.
         */
        @Provides
        @Reusable
        fun provideSyncWithCloudStateChangeHandler(
            eventBus: EventBus, coroutineContext: CoroutineContext
        ): SyncWithCloud.State.ChangeHandler {
            return SyncWithCloudStateChangeHandler(eventBus, coroutineContext)
        }
    }
}
