/*
 * Wires per-user settings storage and a fixed set of UI and feature flags into the Dagger graph,
 * following the same chain as the scan settings module. A user id first goes through the storage
 * factory, which builds a SettingsStorageImpl over preferences named for that user. It then goes
 * through the adapter factory, which wraps that storage in a UserSettingsStorageAdapter together
 * with the EventBus. The singleton RepositoryProvider holds that adapter factory and the
 * AccountManager. Unlike scan settings, this storage reads UserSettings but takes
 * UserSettingsMutation for changes.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.RepositoryProviderImpl
import net.wellenix.android.vsonline.data.common.SettingsStorageImpl
import net.wellenix.android.vsonline.data.common.getPreferences
import net.wellenix.android.vsonline.data.settings.UserSettingsStorageAdapter
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.UserSettingsConfig
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

@Module(includes = [UserSettingsModuleBinding::class])
open class UserSettingsModule {

    @Singleton
    @Provides
    fun provideUserSettingsStorageProvider(
        accountManager: AccountManager,
        adapterFactory: (String) -> UserSettingsStorage
    ): RepositoryProvider<UserSettingsStorage> = object : RepositoryProviderImpl<UserSettingsStorage>(accountManager) {
        // Only the factory is stored, so storages are created per user id on demand rather than
        // shared.
        override val factory = adapterFactory
    }

    @Singleton
    @Provides
    fun provideUserSettingsConfig(): UserSettingsConfig = object : UserSettingsConfig {
        override val showCameraButton = true
        override val showCantScanButton = false
        override val showAgreementButton = true
        override val showScreeningButton = false
        override val isAutoScreeningEnabled = false
        override val showPaymentButton = false
        override val showCounterButton = true
        override val isAutoStartEnabled = false
        override val isLocationTrackingEnabled = false
        override val showRescanWarning: Boolean = false
        override val showAgeWarning: Boolean = false
        override val showExpirationWarning: Boolean = false
        override val showAlertListWarning: Boolean = false
        override val showOfflineAlertListWarning: Boolean = false
        override val showGroupWarning: Boolean = false
        override val showZipCodeWarning: Boolean = false
        override val showSuspiciousIdWarning: Boolean = true
        override val showLocationWarning: Boolean = false
        override val showAgreementScreen: Boolean = false
    }

    @Provides
    fun provideUserSettingsStorageAdapterFactory(
        storageFactory: (userId: String) -> SettingsStorage<UserSettings, UserSettingsMutation>,
        eventBus: EventBus
    ): (userId: String) -> UserSettingsStorage = { userId ->
        UserSettingsStorageAdapter(storageFactory(userId), eventBus)
    }

    @Provides
    fun provideUserSettingsStorageFactory(
        context: Context,
        dataMapper: DataMapper<SharedPreferences, UserSettings>
    ): (userId: String) -> SettingsStorage<UserSettings, UserSettingsMutation> = { userId ->
        SettingsStorageImpl(
            preferences = context.getPreferences("preferences_$userId"),
            mapper = dataMapper
        )
    }
}
