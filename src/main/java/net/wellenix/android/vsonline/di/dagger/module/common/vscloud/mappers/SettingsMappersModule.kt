/*
 * Derives three settings views from the same Settings model, binding one reusable mapper each for
 * agreement, counter and scan settings.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers

import dagger.Binds
import dagger.Module
import dagger.Reusable

import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.SettingsToAgreementSettings
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.SettingsToGlobalCounterSettings
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.SettingsToScanSettings
import net.wellenix.android.vsonline.data.vscloud.model.Settings
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.AgreementSettings
import net.wellenix.android.vsonline.domain.settings.CounterSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettings

@Module
interface SettingsMappersModule {
    @Binds
    @Reusable
    fun provideSettingsToAgreementSettingsMapper(mapper: SettingsToAgreementSettings):
            DataMapper<Settings, AgreementSettings>

    /**
     * The method name says CounterSettings while the implementation is
     * SettingsToGlobalCounterSettings. Dagger ignores method names and keys only on the return
     * type DataMapper<Settings, CounterSettings>.
     */
    @Binds
    @Reusable
    fun provideSettingsToCounterSettingsMapper(mapper: SettingsToGlobalCounterSettings):
            DataMapper<Settings, CounterSettings>

    /**
     * All three bindings take Settings as input. Adding another one with an output type already
     * bound here would cause a duplicate-binding error.
     */
    @Binds
    @Reusable
    fun provideSettingsToScanSettingsMapper(mapper: SettingsToScanSettings):
            DataMapper<Settings, ScanSettings>
}
