/*
 * Builds counter storage per account: a preferences-backed SettingsStorageImpl for Counter values
 * is combined with that account's counter settings storage and the event bus into a
 * CounterStorageAdapter. It pulls in CounterSettingsModule for the settings factory, and
 * CounterModule consumes the adapter factory produced here.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.SettingsStorageImpl
import net.wellenix.android.vsonline.data.common.getPreferences
import net.wellenix.android.vsonline.data.globalcounter.CounterStorageAdapter
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.Counter
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage

@Module(
    includes = [
        CounterSettingsModule::class,
        CounterStorageModuleBinding::class
    ]
)
open class CounterStorageModule {

    @Provides
    fun provideCounterStorageAdapterFactory(
        storageFactory: (String) -> SettingsStorage<Counter, CounterMutation>,
        eventBus: EventBus,
        settingsStorageFactory: (String) -> CounterSettingsStorage
    ): (String) -> CounterStorageAdapter {
        // Both factories receive the same accountId, so an adapter never mixes one account's
        // counter with another's settings; each call builds fresh storages.
        return { accountId ->
            val counterStorage = storageFactory(accountId)
            val settingsStorage = settingsStorageFactory(accountId)
            CounterStorageAdapter(
                eventBus = eventBus,
                counterStorage = counterStorage,
                settingsStorage = settingsStorage
            )
        }
    }

    @Provides
    fun provideCounterStorageFactory(
        context: Context,
        dataMapper: DataMapper<SharedPreferences, Counter>
    ): (String) -> SettingsStorage<Counter, CounterMutation> {
        return { accountId ->
            val sharedPrefs = context.getPreferences("global_counter_$accountId")
            SettingsStorageImpl<Counter, CounterMutation>(sharedPrefs, dataMapper)
        }
    }
}
