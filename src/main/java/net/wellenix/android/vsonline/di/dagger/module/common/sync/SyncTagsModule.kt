/*
 * Binds the tags sync use case and its save and load use cases to injectable interfaces.
 * SyncCacheVersionsModule includes this module and puts SyncTagsUseCase into its map under
 * CacheKey.TAGS.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity
import net.wellenix.android.vsonline.domain.sync.tags.LoadTagsParams
import net.wellenix.android.vsonline.domain.sync.tags.LoadTagsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.tags.SaveTagsParams
import net.wellenix.android.vsonline.domain.sync.tags.SaveTagsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.tags.SyncTagsUseCase
import net.wellenix.android.vsonline.domain.sync.tags.SyncTagsUseCaseImpl

@Module
internal interface SyncTagsModule {

    @Binds
    fun bindSyncTagsUseCase(useCase: SyncTagsUseCaseImpl): SyncTagsUseCase

    /**
     * Save and load bindings are told apart by their params types, which make each generic
     * IUseCase signature a distinct Dagger key.
     */
    @Binds
    fun bindSaveTagsUseCase(useCase: SaveTagsUseCaseImpl): IUseCase<SaveTagsParams, Result<Unit, *>>

    @Binds
    fun bindLoadTagsUseCase(useCase: LoadTagsUseCaseImpl): IUseCase<LoadTagsParams, Result<Collection<TagEntity>, *>>
}
