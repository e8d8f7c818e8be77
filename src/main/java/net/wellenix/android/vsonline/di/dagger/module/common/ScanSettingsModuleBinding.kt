/*
 * Binds ScanSettingsMapper as the one-per-component DataMapper from SharedPreferences to
 * ScanSettings, so Dagger must be able to construct ScanSettingsMapper itself.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.SharedPreferences

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.settings.ScanSettingsMapper
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.ScanSettings

@Module
interface ScanSettingsModuleBinding {

    @Singleton
    @Binds
    fun provideScanSettingsMapper(dataMapper: ScanSettingsMapper): DataMapper<SharedPreferences, ScanSettings>
}
