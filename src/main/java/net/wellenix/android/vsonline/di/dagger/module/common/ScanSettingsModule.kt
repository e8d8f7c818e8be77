/*
 * Wires per-user scan settings storage into the Dagger graph and supplies fixed scan limits. A
 * user id passes through two factory lambdas. The storage factory builds a SettingsStorageImpl
 * over preferences named for that user, and the adapter factory wraps it in a
 * ScanSettingsStorageAdapter. The singleton RepositoryProvider receives that adapter factory
 * together with the AccountManager.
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
import net.wellenix.android.vsonline.data.settings.ScanSettingsStorageAdapter
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage

/**
 * Including the binding module gives any component that installs this module the DataMapper
 * binding as well, without which the storage factory below has no mapper to inject.
 */
@Module(includes = [ScanSettingsModuleBinding::class])
open class ScanSettingsModule {

    @Singleton
    @Provides
    fun provideScanSettingsStorageProvider(
        accountManager: AccountManager,
        adapterFactory: (String) -> ScanSettingsStorage
    ): RepositoryProvider<ScanSettingsStorage> = object : RepositoryProviderImpl<ScanSettingsStorage>(accountManager) {
        // The provider is created once per component but holds the factory, not a storage, so
        // storages are built per user id on demand.
        override val factory = adapterFactory
    }

    @Singleton
    @Provides
    fun provideScanSettingsConfig(): ScanSettingsConfig = object : ScanSettingsConfig {
        override val minimumAge = 21
        override val historyCollectionSize = 100
        override val multiScanAlertTimeInHours = 1
        override val isRescanWarningEnabled = false
        override val rescanWarningAfterTimes = 1
        override val rescanWarningWithinDays = 5
    }

    @Provides
    fun provideScanSettingsStorageAdapterFactory(
        storageFactory: (userId: String) -> SettingsStorage<ScanSettings, ScanSettings>
    ): (userId: String) -> ScanSettingsStorage = { userId ->
        ScanSettingsStorageAdapter(storageFactory(userId))
    }

    @Provides
    fun provideScanSettingsStorageFactory(
        context: Context,
        dataMapper: DataMapper<SharedPreferences, ScanSettings>
    ): (userId: String) -> SettingsStorage<ScanSettings, ScanSettings> = { userId ->
        SettingsStorageImpl(
            preferences = context.getPreferences("scan_settings_$userId"),
            mapper = dataMapper
        )
    }
}
