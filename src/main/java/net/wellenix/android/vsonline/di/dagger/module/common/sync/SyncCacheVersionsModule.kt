/*
 * Wires the cache-version sync. It binds the use cases that load and sync cache versions, and
 * fills a map from each CacheKey to the SyncWithCloud.UseCase that syncs that kind of data. The
 * companion object turns that map into SaveCacheVersionUseCase wrappers with the same keys. It
 * also wraps the raw cache-version loader in two decorators. The included modules supply the tags,
 * alerts, zip code and group records sync use cases that the map entries bind.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.sync.alerts.SyncAlertsUseCase
import net.wellenix.android.vsonline.domain.sync.cache.LoadAlertListCacheVersionUseCase
import net.wellenix.android.vsonline.domain.sync.cache.LoadCacheVersionsParams
import net.wellenix.android.vsonline.domain.sync.cache.LoadCacheVersionsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.cache.LoadScreeningServicesCacheVersionUseCase
import net.wellenix.android.vsonline.domain.sync.cache.SaveCacheVersionUseCase
import net.wellenix.android.vsonline.domain.sync.cache.SaveCacheVersionsBatchUseCase
import net.wellenix.android.vsonline.domain.sync.cache.SaveCacheVersionsParams
import net.wellenix.android.vsonline.domain.sync.cache.SyncCacheVersionsUseCase
import net.wellenix.android.vsonline.domain.sync.cache.SyncCacheVersionsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.grouprecords.SyncGroupRecordsUseCase
import net.wellenix.android.vsonline.domain.sync.screening.SyncScreeningServicesUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.tags.SyncTagsUseCase
import net.wellenix.android.vsonline.domain.sync.zipcodes.SyncZipCodesUseCase

@Module(
    includes = [
        SyncTagsModule::class,
        SyncAlertsModule::class,
        SyncZipCodesModule::class,
        SyncGroupRecordsModule::class
    ]
)
internal interface SyncCacheVersionsModule {

    @Binds
    fun bindSyncCacheVersionsUseCase(useCase: SyncCacheVersionsUseCaseImpl): SyncCacheVersionsUseCase

    /**
     * The raw loader is qualified so that provideLoadCacheVersionsUseCase below can supply the
     * unqualified binding of the same type. Without the qualifier, both would claim one key and
     * the provider would depend on itself.
     */
    @Binds
    @Named("loadCacheVersions")
    fun bindLoadCacheVersionsUseCase(useCase: LoadCacheVersionsUseCaseImpl):
            IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, *>>

    /**
     * The suppression covers the capitalised local variable in provideLoadCacheVersionsUseCase.
     */
    @Suppress("FunctionName", "LocalVariableName")
    companion object {

        // Builds the loader that unqualified injection sites get. LoadAlertListCacheVersionUseCase
        // wraps the named raw loader, and LoadScreeningServicesCacheVersionUseCase wraps that, so
        // a call reaches the screening-services wrapper first. Both wrappers share the same
        // coroutine context and user settings use case.
        @Provides
        fun provideLoadCacheVersionsUseCase(
            coroutineContext: CoroutineContext,
            getUserSettings: GetUserSettingsUseCase,
            @Named("loadCacheVersions")
            loadCacheVersions: IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, *>>
        ): IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, *>> {
            val LoadAlertListCacheVersion = LoadAlertListCacheVersionUseCase(
                coroutineContext, loadCacheVersions, getUserSettings
            )

            return LoadScreeningServicesCacheVersionUseCase(
                coroutineContext, LoadAlertListCacheVersion, getUserSettings
            )
        }

        // Maps each entry of the CacheKey map, built by the @IntoMap bindings below, to a
        // SaveCacheVersionUseCase around that entry's sync use case, keeping the keys.
        // @JvmSuppressWildcards keeps the value type invariant in the generated Java signature,
        // which Dagger needs to match the multibound Map<CacheKey, SyncWithCloud.UseCase>.
        @Provides
        fun providesSaveCacheVersionsUseCases(
            useCases: Map<CacheKey, @JvmSuppressWildcards SyncWithCloud.UseCase>,
            coroutineContext: CoroutineContext,
            accountSettingsStorage: RepositoryProvider<AccountSettingsStorage>
        ): Map<CacheKey, IUseCase<SaveCacheVersionsParams, Result<Unit, *>>> {
            return useCases.mapValues { entry ->
                SaveCacheVersionUseCase(
                    coroutineContext = coroutineContext,
                    syncWithCloudUseCase = entry.value,
                    accountSettingsStorage = accountSettingsStorage
                )
            }
        }
    }

    @Binds
    fun bindSaveCacheVersionsUseCase(
        useCase: SaveCacheVersionsBatchUseCase
    ): IUseCase<SaveCacheVersionsParams, Result<Unit, *>>

    @Binds
    @IntoMap
    @SyncCacheVersionsUseCaseKey(key = CacheKey.SCREENING_SERVICES)
    fun bindSyncScreeningServicesUseCase(
        useCase: SyncScreeningServicesUseCaseImpl
    ): SyncWithCloud.UseCase

    @Binds
    @IntoMap
    @SyncCacheVersionsUseCaseKey(key = CacheKey.ALERTS)
    fun bindSyncAlertsUseCase(
        useCase: SyncAlertsUseCase
    ): SyncWithCloud.UseCase

    @Binds
    @IntoMap
    @SyncCacheVersionsUseCaseKey(key = CacheKey.TAGS)
    fun bindSyncTagsUseCase(
        useCase: SyncTagsUseCase
    ): SyncWithCloud.UseCase

    @Binds
    @IntoMap
    @SyncCacheVersionsUseCaseKey(key = CacheKey.ZIP_CODES)
    fun bindSyncZipCodesUseCase(
        useCase: SyncZipCodesUseCase
    ): SyncWithCloud.UseCase

    @Binds
    @IntoMap
    @SyncCacheVersionsUseCaseKey(key = CacheKey.GROUP_RECORDS)
    fun bindSyncGroupRecordsUseCase(
        useCase: SyncGroupRecordsUseCase
    ): SyncWithCloud.UseCase
}
