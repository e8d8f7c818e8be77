/*
 * Binds CloudClient to CloudClientImpl as a singleton, so each CloudClient injection within one
 * component gets the same instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.vscloud.CloudClientImpl
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient

@Module
internal interface CloudClientModule {
    @Binds
    @Singleton
    fun provideCloudClient(cloudClient: CloudClientImpl): CloudClient
}
