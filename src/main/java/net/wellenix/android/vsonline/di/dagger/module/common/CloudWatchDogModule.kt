/*
 * Supplies a fixed CloudWatchDog configuration; the provider is unscoped, so each injection gets a
 * new config object.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Module
import dagger.Provides
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog

@Module
object CloudWatchDogModule {

    @Provides
    @JvmStatic
    fun provideCloudWatchDogConfig(): CloudWatchDog.Config {
        return object : CloudWatchDog.Config {
            /**
             * Constant 30_000, returned on every read.
             */
            override val pingInterval: Long get() = 30_000
        }
    }
}
