/*
 * Builds the per-account counter repository provider and exposes that one object under three
 * types. The provider is a singleton, and the settings and counter bindings just return it, so all
 * three share one instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.wellenix.android.vsonline.data.common.RepositoryProviderImpl
import net.wellenix.android.vsonline.data.globalcounter.CounterStorageAdapter
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage

@Module(
    includes = [CounterStorageModule::class]
)
open class CounterModule {

    @Provides
    @Singleton
    fun provideCounterStorageAdapterProvider(
        accountManager: AccountManager,
        storageAdapterFactory: (String) -> CounterStorageAdapter
    ): RepositoryProvider<CounterStorageAdapter> {

        // The anonymous subclass only supplies the factory; RepositoryProviderImpl gets the
        // AccountManager, and the factory comes from CounterStorageModule.
        return object : RepositoryProviderImpl<CounterStorageAdapter>(accountManager) {

            override val factory: (String) -> CounterStorageAdapter
                get() = storageAdapterFactory
        }
    }

    @Provides
    fun provideCounterSettingsStorageProvider(
        provider: RepositoryProvider<CounterStorageAdapter>
    ): RepositoryProvider<CounterSettingsStorage> {
        // Returning the same object as another type compiles only because CounterStorageAdapter is
        // a subtype of CounterSettingsStorage and RepositoryProvider accepts the subtype.
        return provider
    }

    @Provides
    fun provideCounterStorageProvider(
        provider: RepositoryProvider<CounterStorageAdapter>
    ): RepositoryProvider<CounterStorage> {
        return provider
    }
}
