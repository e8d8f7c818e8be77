/*
 * Binds the group records sync use case and its save and load use cases to injectable interfaces.
 * SyncCacheVersionsModule includes this module and registers SyncGroupRecordsUseCase under
 * CacheKey.GROUP_RECORDS.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.sync.grouprecords.LoadGroupRecordsParams
import net.wellenix.android.vsonline.domain.sync.grouprecords.LoadGroupRecordsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.grouprecords.SaveGroupRecordsParams
import net.wellenix.android.vsonline.domain.sync.grouprecords.SaveGroupRecordsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.grouprecords.SyncGroupRecordsUseCase
import net.wellenix.android.vsonline.domain.sync.grouprecords.SyncGroupRecordsUseCaseImpl

@Module
interface SyncGroupRecordsModule {

    @Binds
    fun bindSyncGroupRecordsUseCase(useCase: SyncGroupRecordsUseCaseImpl): SyncGroupRecordsUseCase

    @Binds
    fun bindSaveGroupRecordsUseCase(useCase: SaveGroupRecordsUseCaseImpl): IUseCase<SaveGroupRecordsParams, Result<Unit, *>>

    /**
     * The load binding is keyed on its full generic type, so an injection site must ask for
     * exactly IUseCase<LoadGroupRecordsParams, Result<Collection<AssignedGroupEntity>, *>>. A List
     * or another element type would not match.
     */
    @Binds
    fun bindLoadGroupRecordsUseCase(useCase: LoadGroupRecordsUseCaseImpl): IUseCase<LoadGroupRecordsParams, Result<Collection<AssignedGroupEntity>, *>>
}
