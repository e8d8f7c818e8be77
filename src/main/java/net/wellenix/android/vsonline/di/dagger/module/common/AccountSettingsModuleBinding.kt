/*
 * Binds AccountSettingsMapper as the DataMapper that AccountSettingsModule passes to each
 * SettingsStorageImpl.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.SharedPreferences

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.settings.AccountSettingsMapper
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.AccountSettings

@Module
internal interface AccountSettingsModuleBinding {

    /**
     * Singleton scope makes every storage built by the factory share one mapper instance.
     */
    @Binds
    @Singleton
    fun provideAccountSettingsMapper(
        dataMapper: AccountSettingsMapper
    ): DataMapper<SharedPreferences, AccountSettings>
}
