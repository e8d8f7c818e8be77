/*
 * Builds the Room database for screening services through Dagger, taking the database file name
 * from the injected config rather than a fixed value.
 */
package net.wellenix.android.vsonline.core.screening.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig
import net.wellenix.android.vsonline.core.screening.internal.local.ScreeningServicesDatabase

@Module
internal object ScreeningServicesStorageModule {

    @Provides
    @JvmStatic
    fun provideScreeningServicesDatabase(
        context: Context,
        configuration: ScreeningServicesConfig,
    ): ScreeningServicesDatabase {
        // Transactions run on threads of the IO dispatcher and plain queries on the Default
        // dispatcher, each wrapped as an executor.
        return Room.databaseBuilder(context, ScreeningServicesDatabase::class.java, configuration.databaseName)
            .setTransactionExecutor(Dispatchers.IO.asExecutor())
            .setQueryExecutor(Dispatchers.Default.asExecutor())
            .build()
    }
}
