/*
 * Wires per-account agreement settings in the same way as account settings, but without an event
 * bus. A string key selects preferences named agreement_settings_<key>, and SettingsStorageImpl
 * maps them with the bound mapper. AgreementSettingsStorageAdapter wraps the result. The adapter
 * factory feeds a singleton RepositoryProvider that also holds the AccountManager.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.common.RepositoryProviderImpl
import net.wellenix.android.vsonline.data.common.SettingsStorageImpl
import net.wellenix.android.vsonline.data.common.getPreferences
import net.wellenix.android.vsonline.data.settings.AgreementSettingsStorageAdapter
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AgreementSettings
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsConfig
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage

@Module(
    includes = [AgreementSettingsModuleBinding::class]
)
open class AgreementSettingsModule {

    @[Provides Singleton]
    fun provideAgreementSettingsStorageProvider(
        accountManager: AccountManager,
        adapterFactory: AgreementSettingsStorageFactory
    ): RepositoryProvider<AgreementSettingsStorage> {
        // The anonymous subclass supplies the adapter factory through the overridden factory
        // property. Singleton scope gives one provider per component.
        return object : RepositoryProviderImpl<AgreementSettingsStorage>(accountManager) {
            override val factory: AgreementSettingsStorageFactory = adapterFactory
        }
    }

    @[Provides Singleton]
    fun provideAgreementSettingsConfig(): AgreementSettingsConfig = object : AgreementSettingsConfig {
        override val defaultAgreementText: String
            get() = ""
    }

    /**
     * This binding is unscoped. Each call of the returned lambda builds a new storage and adapter
     * for its key.
     */
    @Provides
    fun provideAgreementSettingsStorageAdapterFactory(
        storageFactory: SettingsStorageFactory<AgreementSettings, AgreementSettings>
    ): AgreementSettingsStorageFactory = {
        AgreementSettingsStorageAdapter(
            settingsStorage = storageFactory(it)
        )
    }

    /**
     * The storage's mutation type is AgreementSettings itself rather than a separate mutation
     * class. A key of "7" requests preferences named agreement_settings_7.
     */
    @Provides
    fun provideAgreementSettingsStorageFactory(
        context: Context,
        dataMapper: DataMapper<SharedPreferences, AgreementSettings>
    ): SettingsStorageFactory<AgreementSettings, AgreementSettings> = {
        SettingsStorageImpl(
            preferences = context.getPreferences("agreement_settings_$it"),
            mapper = dataMapper
        )
    }
}
