/*
 * Binds UserSettingsMapper as the one-per-component DataMapper from SharedPreferences to
 * UserSettings, which the storage factory in UserSettingsModule consumes.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.SharedPreferences

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.settings.UserSettingsMapper
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.UserSettings

@Module
interface UserSettingsModuleBinding {

    @Singleton
    @Binds
    fun provideUserSettingsMapper(dataMapper: UserSettingsMapper): DataMapper<SharedPreferences, UserSettings>
}
