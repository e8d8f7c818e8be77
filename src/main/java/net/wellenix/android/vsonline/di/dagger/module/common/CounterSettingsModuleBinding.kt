/*
 * Makes CounterSettingsMapper the single graph-wide mapper from SharedPreferences to
 * CounterSettings; @Binds needs CounterSettingsMapper to be injectable itself, since nothing here
 * constructs it.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.SharedPreferences
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import net.wellenix.android.vsonline.data.settings.CounterSettingsMapper
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.CounterSettings

@Module
interface CounterSettingsModuleBinding {

    @Binds
    @Singleton
    fun provideCounterSettingsMapper(
        dataMapper: CounterSettingsMapper
    ): DataMapper<SharedPreferences, CounterSettings>
}
