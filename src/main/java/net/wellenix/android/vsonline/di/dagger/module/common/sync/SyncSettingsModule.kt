/*
 * Binds the settings sync use case, the settings loader and the settings saver. It also collects
 * six per-area save use cases into a set of IUseCase<SaveSettingsParams, Result<Unit, *>>.
 * SyncWithCloudModule includes this module and adds SyncSettingsUseCase to its set of sync use
 * cases.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync

import dagger.Binds
import dagger.Module
import dagger.Reusable
import dagger.multibindings.IntoSet
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.sync.settings.LoadSettingsParams
import net.wellenix.android.vsonline.domain.sync.settings.LoadSettingsUseCaseImpl
import net.wellenix.android.vsonline.domain.sync.settings.SaveAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SaveAgreementSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SaveCounterSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SaveCounterStateUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SaveGroupsUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SaveScanSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SaveSettingsBatchUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SaveSettingsParams
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCaseImpl

@Module
internal interface SyncSettingsModule {

    @Binds
    @Reusable
    fun bindSyncSettingsUseCase(useCase: SyncSettingsUseCaseImpl): SyncSettingsUseCase

    @Binds
    fun bindLoadSettingsUseCase(useCase: LoadSettingsUseCaseImpl): IUseCase<LoadSettingsParams, Result<SettingsCollection, *>>

    @Binds
    fun bindSaveSettingsUseCase(useCase: SaveSettingsBatchUseCase): IUseCase<SaveSettingsParams, Result<Unit, *>>

    @Binds
    @IntoSet
    fun bindSaveCounterStateUseCase(useCase: SaveCounterStateUseCase): IUseCase<SaveSettingsParams, Result<Unit, *>>

    @Binds
    @IntoSet
    fun bindSaveAgreementSettingsUseCase(useCase: SaveAgreementSettingsUseCase): IUseCase<SaveSettingsParams, Result<Unit, *>>

    @Binds
    @IntoSet
    fun bindSaveCounterSettingsUseCase(useCase: SaveCounterSettingsUseCase): IUseCase<SaveSettingsParams, Result<Unit, *>>

    @Binds
    @IntoSet
    fun bindSaveAccountSettingsUseCase(useCase: SaveAccountSettingsUseCase): IUseCase<SaveSettingsParams, Result<Unit, *>>

    @Binds
    @IntoSet
    fun bindSaveGroupsUseCase(useCase: SaveGroupsUseCase): IUseCase<SaveSettingsParams, Result<Unit, *>>

    @Binds
    @IntoSet
    fun bindSaveScanSettingsUseCase(useCase: SaveScanSettingsUseCase): IUseCase<SaveSettingsParams, Result<Unit, *>>
}
