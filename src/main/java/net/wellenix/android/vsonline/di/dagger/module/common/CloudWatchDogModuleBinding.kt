/*
 * Binds CloudWatchDogImpl as the singleton CloudWatchDog, so the agreement use cases and every
 * other consumer share one watchdog instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import net.wellenix.android.vsonline.data.vscloud.CloudWatchDogImpl
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog

@Module
interface CloudWatchDogModuleBinding {

    @Binds
    @Singleton
    fun bindCloudWatchDog(watchDog: CloudWatchDogImpl): CloudWatchDog
}
