/*
 * Supplies TokenGenerator as a BasicTokenGenerator running on Dispatchers.Default. @Reusable lets
 * Dagger cache and reuse an instance without guaranteeing there is only one.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util

import dagger.Module
import dagger.Provides
import dagger.Reusable

import kotlinx.coroutines.Dispatchers

import net.wellenix.android.vsonline.data.vscloud.util.BasicTokenGenerator
import net.wellenix.android.vsonline.data.vscloud.util.TokenGenerator

@Module
object TokenGeneratorModule {

    @Provides
    @Reusable
    fun provideBasicTokenGenerator(): TokenGenerator = BasicTokenGenerator(Dispatchers.Default)
}
