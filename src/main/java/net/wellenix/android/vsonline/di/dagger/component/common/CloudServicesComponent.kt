/*
 * Assembles the cloud services graph from CloudServicesDependencies, which AppComponent
 * implements, together with mapper, service, Retrofit and cloud client modules. The result is
 * published as CloudServicesApi.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi
import net.wellenix.android.vsonline.di.api.common.CloudServicesDependencies
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.CloudClientModule
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers.MappersModule
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services.ServicesModule
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util.RetrofitModule

/**
 * Singleton-scoped bindings from these four modules are cached per component instance, so each
 * factory call creates an independent set rather than reusing an earlier one.
 */
@Singleton
@Component(
    dependencies = [CloudServicesDependencies::class],
    modules = [MappersModule::class, ServicesModule::class, RetrofitModule::class, CloudClientModule::class]
)
interface CloudServicesComponent : CloudServicesApi {
    @Component.Factory
    interface Factory : CloudServicesApi.Factory
}

/**
 * Gives callers CloudServicesApi.factory(), so code that creates the graph depends only on the API
 * type and not on the Dagger class.
 */
fun CloudServicesApi.Companion.factory(): CloudServicesApi.Factory =
    DaggerCloudServicesComponent.factory()
