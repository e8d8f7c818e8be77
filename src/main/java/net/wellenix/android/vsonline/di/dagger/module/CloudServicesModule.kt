/*
 * Dagger module that builds the cloud services component once and exposes each of its services as
 * a separate binding. The component's create takes the dependencies found in the application. The
 * per-service methods are unscoped and ask the singleton component every time, so how many
 * instances of a service exist depends on that component. The config is built from the package
 * manager and the secure settings.
 */
package net.wellenix.android.vsonline.di.dagger.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi
import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig
import net.wellenix.android.vsonline.di.dagger.component.common.factory
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService

/**
 * The cloud services come from their own component; this module hands them on one by one.
 */
@Module
object CloudServicesModule {

    /**
     * Singleton, so every service below comes from the same component instance.
     */
    @[Provides Singleton JvmStatic]
    fun provideCloudServicesApi(application: Application): CloudServicesApi =
        CloudServicesApi.factory().create(application.findApiDependencies())

    /**
     * The base URL is the same default the global settings start with; a server URI stored in the
     * settings replaces it on every request.
     */
    @SuppressLint("HardwareIds")
    @[Provides Singleton JvmStatic]
    /**
     * Singleton, and the values are property initialisers, so the version and device id are read
     * once, when this object is created, and never refreshed.
     */
    fun provideCloudServicesConfig(context: Context): CloudServicesConfig = object : CloudServicesConfig {
        // Reads this app's own package info. A missing versionName becomes an empty string rather
        // than null.
        override val appVersion: String = context.packageManager
            .getPackageInfo(context.packageName, 0).versionName.orEmpty()
        override val baseUrl = "https://ws.scanservice.example/WebServices67/"
        // Reads ANDROID_ID, the read the HardwareIds lint check flags and the annotation above
        // suppresses. A null result becomes an empty string.
        override val deviceId: String = Settings.Secure
            .getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    }

    /**
     * Unscoped: each injection calls the component again.
     */
    @[Provides JvmStatic]
    fun provideAccountService(cloudServices: CloudServicesApi): AccountService = cloudServices.accountService()

    @[Provides JvmStatic]
    fun provideAttachmentService(cloudServices: CloudServicesApi): AttachmentService =
        cloudServices.attachmentService()

    @[Provides JvmStatic]
    fun provideCloudService(cloudServices: CloudServicesApi): CloudService = cloudServices.cloudService()

    @[Provides JvmStatic]
    fun provideCounterService(cloudServices: CloudServicesApi): CounterService = cloudServices.counterService()

    @[Provides JvmStatic]
    fun provideCustomerService(cloudServices: CloudServicesApi): CustomerService = cloudServices.customerService()

    @[Provides JvmStatic]
    fun provideHistoryService(cloudServices: CloudServicesApi): HistoryService = cloudServices.historyService()

    @[Provides JvmStatic]
    fun provideReferenceService(cloudServices: CloudServicesApi): ReferenceService =
        cloudServices.referenceService()

    @[Provides JvmStatic]
    fun provideScanService(cloudServices: CloudServicesApi): ScanService = cloudServices.scanService()
}
