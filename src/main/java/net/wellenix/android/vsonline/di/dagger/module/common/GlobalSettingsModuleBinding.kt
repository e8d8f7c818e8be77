/*
 * Binds the global settings storage adapter and its SharedPreferences mapper to their domain
 * types.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.SharedPreferences

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.settings.GlobalSettingsMapper
import net.wellenix.android.vsonline.data.settings.GlobalSettingsStorageAdapter
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.GlobalSettings
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage

@Module
internal interface GlobalSettingsModuleBinding {

    /**
     * Singleton, so all consumers of GlobalSettingsStorage share one adapter.
     */
    @Binds
    @Singleton
    fun provideGlobalSettingsStorage(storage: GlobalSettingsStorageAdapter): GlobalSettingsStorage

    /**
     * Unscoped; this is the mapper that provideSettingsStorage in GlobalSettingsDependenciesModule
     * receives.
     */
    @Binds
    fun provideScanSettingsMapper(dataMapper: GlobalSettingsMapper): DataMapper<SharedPreferences, GlobalSettings>
}
