/*
 * Dagger module of the app component that turns each shared service into one app-wide binding.
 * Every service method follows the same path: find the dependencies in the application, hand them
 * to that service's own component through a builder or a factory, and expose the one object the
 * component yields. Singleton keeps that chain to one run per app component. The dependencies type
 * each lookup returns is inferred from the parameter of create or of the builder setter it feeds.
 * The coroutine context for use cases is assembled from three other bindings of this module.
 */
package net.wellenix.android.vsonline.di.dagger.module

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

import net.wellenix.android.vsonline.core.MediaServiceImpl
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.account.context.AccountContextApi
import net.wellenix.android.vsonline.core.account.context.factory
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.api.common.AccountManagerApi
import net.wellenix.android.vsonline.di.api.common.CloudWatchDogApi
import net.wellenix.android.vsonline.di.api.common.HistoryStorageApi
import net.wellenix.android.vsonline.di.api.common.LocationServiceApi
import net.wellenix.android.vsonline.di.api.common.NetworkManagerApi
import net.wellenix.android.vsonline.di.api.common.PrintersManagerApi
import net.wellenix.android.vsonline.di.api.common.ScanParserApi
import net.wellenix.android.vsonline.di.api.common.ScanParserConfig
import net.wellenix.android.vsonline.di.dagger.component.common.builder
import net.wellenix.android.vsonline.di.dagger.component.common.factory
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.history.HistoryStorage
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

/**
 * Each common service is built by its own component, which takes this app's component, looked up
 * in the application's store, as its dependencies.
 */
@Module
object AppModule {

    /**
     * Unscoped, but it only ever returns the Application itself, so a Context injected through
     * this binding is always the application context, never an activity.
     */
    @[Provides JvmStatic]
    fun provideContext(application: Application): Context = application

    /**
     * Built by the account context component. Singleton means every consumer, including the use
     * case coroutine context, shares one provider.
     */
    @[Provides Singleton JvmStatic]
    fun provideAccountContextProvider(application: Application): AccountContext.Provider =
        AccountContextApi.factory().create(application.findApiDependencies()).accountContextProvider()

    /**
     * Use cases run on the IO pool with the account context provider in their context, so
     * accountScope can find it.
     */
    @Provides
    @Reusable
    fun provideCoroutineContext(
        exceptionHandler: CoroutineExceptionHandler,
        accountContextProvider: AccountContext.Provider
    ): CoroutineContext = exceptionHandler + accountContextProvider + Dispatchers.IO

    /**
     * Unscoped, so Dagger calls it on each request; whatever crashlyticsHandler returns is what
     * ends up in the use case coroutine context.
     */
    @[Provides JvmStatic]
    fun provideCoroutineExceptionHandler(): CoroutineExceptionHandler = crashlyticsHandler

    /**
     * Builder style: the dependencies must be set before build(), and only the built component
     * hands out the manager.
     */
    @[Provides Singleton JvmStatic]
    fun provideAccountManager(application: Application): AccountManager = AccountManagerApi.builder()
        .accountManagerDependencies(application.findApiDependencies())
        .build()
        .accountManager()

    @[Provides Singleton JvmStatic]
    fun provideCloudWatchDog(application: Application): CloudWatchDog =
        CloudWatchDogApi.factory().create(application.findApiDependencies()).cloudWatchDog()

    /**
     * Binds the RepositoryProvider wrapper, not a HistoryStorage, so injection sites must ask for
     * RepositoryProvider<HistoryStorage>.
     */
    @[Provides Singleton JvmStatic]
    fun provideHistoryStorageProvider(application: Application): RepositoryProvider<HistoryStorage> =
        HistoryStorageApi.builder()
            .historyStorageDependencies(application.findApiDependencies())
            .build()
            .historyStorageProvider()

    /**
     * Binds LocationService directly from its component's factory.
     */
    @[Provides Singleton JvmStatic]
    fun provideLocationProvider(application: Application): LocationService =
        LocationServiceApi.factory().create(application.findApiDependencies()).locationService()

    @[Provides Singleton JvmStatic]
    fun provideNetworkManager(application: Application): NetworkManager =
        NetworkManagerApi.factory().create(application.findApiDependencies()).networkManager()

    @[Provides Singleton JvmStatic]
    fun providePrintersManager(application: Application): PrintersManager = PrintersManagerApi.builder()
        .printersManagerDependencies(application.findApiDependencies())
        .build()
        .printersManager()

    @[Provides Singleton JvmStatic]
    fun provideScanParser(application: Application): ScanParser = ScanParserApi.builder()
        .scanParserDependencies(application.findApiDependencies())
        .build()
        .scanParser()

    /**
     * Binds the concrete MediaServiceImpl, created with no arguments, so code must inject
     * MediaServiceImpl itself to receive this singleton.
     */
    @[Provides Singleton JvmStatic]
    fun provideMediaService(): MediaServiceImpl = MediaServiceImpl()

    /**
     * No licence key ships with the app.
     */
    @[Provides JvmStatic]
    /**
     * Unscoped, so each injection gets a fresh anonymous object; all of them carry the same
     * license value.
     */
    fun provideScanParserConfig(): ScanParserConfig = object : ScanParserConfig {
        override val license = ""
    }
}
