/*
 * Binds the resources sync use case. SyncWithCloudModule adds it to the set passed to
 * SyncWithCloudUseCase.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.domain.sync.resources.SyncResourcesUseCase
import net.wellenix.android.vsonline.domain.sync.resources.SyncResourcesUseCaseImpl

@Module
interface SyncResourcesModule {

    @Binds
    fun bindSyncResourcesUseCase(useCase: SyncResourcesUseCaseImpl): SyncResourcesUseCase
}
