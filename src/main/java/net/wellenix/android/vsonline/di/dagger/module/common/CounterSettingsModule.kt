/*
 * Wires counter settings storage per account: a factory opens preferences named from the account
 * id and wraps them with the injected mapper in SettingsStorageImpl, and the adapter factory wraps
 * that with the event bus. Only the config is a singleton; the two factories are unscoped lambdas
 * that build new objects on each call.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.SettingsStorageImpl
import net.wellenix.android.vsonline.data.common.getPreferences
import net.wellenix.android.vsonline.data.settings.CounterSettingsStorageAdapter
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.CounterSettings
import net.wellenix.android.vsonline.domain.settings.CounterSettingsConfig
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage

@Module(
    includes = [CounterSettingsModuleBinding::class]
)
open class CounterSettingsModule {

    @Provides
    @Singleton
    fun provideCounterSettingsConfig(): CounterSettingsConfig {
        // Fixed defaults: the counter is not disabled, auto-increment is on, and the color levels
        // rise from green at 0 to yellow at 500 and red at 1000.
        return object : CounterSettingsConfig {
            override val isDisabled: Boolean get() = false
            override val autoIncrement: Boolean get() = true
            override val greenColorLevel: Int get() = 0
            override val yellowColorLevel: Int get() = 500
            override val redColorLevel: Int get() = 1000
        }
    }

    @Provides
    fun provideCounterSettingsStorageAdapterFactory(
        storageFactory: (String) -> SettingsStorage<CounterSettings, CounterSettings>,
        eventBus: EventBus
    ): (String) -> CounterSettingsStorage {
        // Each call builds a new CounterSettingsStorageAdapter; only the event bus is shared
        // between accounts.
        return { accountId ->
            val settingsStorage = storageFactory(accountId)
            CounterSettingsStorageAdapter(
                settingsStorage = settingsStorage,
                eventBus = eventBus
            )
        }
    }

    @Provides
    fun provideCounterSettingsStorageFactory(
        context: Context,
        dataMapper: DataMapper<SharedPreferences, CounterSettings>
    ): (String) -> SettingsStorage<CounterSettings, CounterSettings> {
        return { accountId ->
            val sharedPrefs = context.getPreferences("global_counter_$accountId")
            SettingsStorageImpl(sharedPrefs, dataMapper)
        }
    }
}
