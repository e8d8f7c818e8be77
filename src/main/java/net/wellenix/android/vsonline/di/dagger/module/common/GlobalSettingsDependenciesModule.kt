/*
 * Supplies the global settings configuration and a settings storage built over a named
 * SharedPreferences file. The storage pairs those preferences with the GlobalSettings mapper bound
 * in GlobalSettingsModuleBinding. Neither provider is scoped, so each injection gets a new object.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.SettingsStorageImpl
import net.wellenix.android.vsonline.data.common.getPreferences
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.GlobalSettings
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsConfig
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsMutation

@Module
object GlobalSettingsDependenciesModule {
    /**
     * Name passed to getPreferences for the stored global settings, so changing it points the
     * storage at different preferences.
     */
    private const val STORAGE_NAME = "global_settings"

    @Provides
    @JvmStatic
    fun provideGlobalSettingsConfig(): GlobalSettingsConfig = object : GlobalSettingsConfig {
        override val defaultUri = "https://ws.scanservice.example/WebServices67/"
    }

    @Provides
    @JvmStatic
    fun provideSettingsStorage(
        context: Context,
        dataMapper: DataMapper<SharedPreferences, GlobalSettings>
    ): SettingsStorage<GlobalSettings, GlobalSettingsMutation> {
        return SettingsStorageImpl(context.getPreferences(STORAGE_NAME), dataMapper)
    }
}
