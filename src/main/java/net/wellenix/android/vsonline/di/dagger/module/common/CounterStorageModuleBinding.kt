/*
 * Binds CounterMapper as the singleton DataMapper between SharedPreferences and Counter, so every
 * request for that mapper type gets one shared CounterMapper instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.SharedPreferences

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.globalcounter.CounterMapper
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.Counter

@Module
interface CounterStorageModuleBinding {
    @Binds
    @Singleton
    fun provideCounterMapper(dataMapper: CounterMapper): DataMapper<SharedPreferences, Counter>
}
