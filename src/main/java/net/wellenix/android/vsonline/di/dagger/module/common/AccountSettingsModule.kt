/*
 * Wires per-account settings storage. A string key selects preferences named settings_<key>, which
 * SettingsStorageImpl reads through the bound mapper. AccountSettingsStorageAdapter then wraps
 * that storage together with the event bus. The resulting adapter factory is handed to a singleton
 * RepositoryProvider that also receives the AccountManager. A singleton AccountSettingsConfig
 * supplies fixed option values.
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
import net.wellenix.android.vsonline.data.settings.AccountSettingsStorageAdapter
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettings
import net.wellenix.android.vsonline.domain.settings.AccountSettingsConfig
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage

@Module(
    includes = [AccountSettingsModuleBinding::class]
)
open class AccountSettingsModule {

    @[Provides Singleton]
    fun provideAccountSettingsStorageProvider(
        accountManager: AccountManager,
        adapterFactory: AccountSettingsStorageFactory
    ): RepositoryProvider<AccountSettingsStorage> {
        // An anonymous subclass is needed because RepositoryProviderImpl takes the factory as an
        // overridden property, not a constructor argument. Singleton scope gives one provider per
        // component.
        return object : RepositoryProviderImpl<AccountSettingsStorage>(accountManager) {
            override val factory: AccountSettingsStorageFactory = adapterFactory
        }
    }

    @[Provides Singleton]
    /**
     * Every getter returns a constant, so each read yields cloud enabled, writable, and alert-list
     * checking off.
     */
    fun provideAccountSettingsConfig(): AccountSettingsConfig = object : AccountSettingsConfig {
        override val isCloudEnabled: Boolean get() = true
        override val isReadOnly: Boolean get() = false
        override val checkAlertList: Boolean get() = false
        override val alertListSearchType: Int get() = 4
        override val alertListMessage: String
            get() = "ALERT!\nThe Name was found in the Alert List:\n" +
                    "**FNAME** **LNAME** **GROUP** **GROUPCOMMENTS**"
    }

    /**
     * This binding is unscoped. Each call of the returned lambda builds a fresh storage and
     * adapter for the given key.
     */
    @Provides
    fun provideAccountSettingsStorageAdapterFactory(
        storageFactory: SettingsStorageFactory<AccountSettings, AccountSettingsMutation>,
        eventBus: EventBus
    ): AccountSettingsStorageFactory = {
        AccountSettingsStorageAdapter(
            settingsStorage = storageFactory(it),
            eventBus = eventBus
        )
    }

    /**
     * The key is appended to the prefix, so "42" requests preferences named settings_42 and
     * distinct keys keep separate files.
     */
    @Provides
    fun provideAccountSettingsStorageFactory(
        context: Context,
        dataMapper: DataMapper<SharedPreferences, AccountSettings>
    ): SettingsStorageFactory<AccountSettings, AccountSettingsMutation> = {
        SettingsStorageImpl(
            preferences = context.getPreferences("settings_$it"),
            mapper = dataMapper
        )
    }
}
