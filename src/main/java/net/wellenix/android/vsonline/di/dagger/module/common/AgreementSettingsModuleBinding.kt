/*
 * Binds AgreementSettingsMapper as the singleton DataMapper from SharedPreferences to
 * AgreementSettings that the agreement storage factory consumes.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.SharedPreferences

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.settings.AgreementSettingsMapper
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.AgreementSettings

@Module
internal interface AgreementSettingsModuleBinding {

    /**
     * Scoped with Singleton, so all storages built by the factory share one mapper.
     */
    @Binds
    @Singleton
    fun provideAgreementSettingsMapper(
        dataMapper: AgreementSettingsMapper
    ): DataMapper<SharedPreferences, AgreementSettings>
}
