/*
 * Binds the zip codes sync use case and its save and load use cases to injectable interfaces.
 * SyncCacheVersionsModule includes this module and registers SyncZipCodesUseCase under
 * CacheKey.ZIP_CODES.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity
import net.wellenix.android.vsonline.domain.sync.zipcodes.LoadZipCodesParams
import net.wellenix.android.vsonline.domain.sync.zipcodes.LoadZipCodesUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.zipcodes.SaveZipCodesParams
import net.wellenix.android.vsonline.domain.sync.zipcodes.SaveZipCodesUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.zipcodes.SyncZipCodesUseCase
import net.wellenix.android.vsonline.domain.sync.zipcodes.SyncZipCodesUseCaseImpl

@Module
internal interface SyncZipCodesModule {

    @Binds
    fun bindSyncZipCodesUseCase(useCase: SyncZipCodesUseCaseImpl): SyncZipCodesUseCase

    @Binds
    fun bindSaveZipCodesUseCase(useCase: SaveZipCodesUseCaseImpl): IUseCase<SaveZipCodesParams, Result<Unit, *>>

    /**
     * Injection sites must request the exact generic type, including Collection<ZipCodeEntity> and
     * the star-projected error, or Dagger finds no binding.
     */
    @Binds
    fun bindLoadZipCodesUseCase(useCase: LoadZipCodesUseCaseImpl): IUseCase<LoadZipCodesParams, Result<Collection<ZipCodeEntity>, *>>
}
