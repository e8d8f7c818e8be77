/*
 * Builds a multibound map from a dependencies interface class to ApiDependencies, in which every
 * entry is the same AppComponent. Each Binds method adds one key through FeatureDependenciesKey.
 * Callers fetch an entry by class and cast it to the key's interface, as the scan screen does.
 * AppComponent must therefore implement every interface keyed here, or that cast fails at run
 * time. Dagger rejects a key that appears twice in one map at compile time, so each interface may
 * be listed only once.
 */
package net.wellenix.android.vsonline.di.dagger.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.wellenix.android.vsonline.core.account.context.AccountContextDependencies
import net.wellenix.android.vsonline.core.screening.ScreeningServicesDependencies
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.common.AccountManagerDependencies
import net.wellenix.android.vsonline.di.api.common.CloudServicesDependencies
import net.wellenix.android.vsonline.di.api.common.CloudWatchDogDependencies
import net.wellenix.android.vsonline.di.api.common.HistoryStorageDependencies
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.api.common.LocationServiceDependencies
import net.wellenix.android.vsonline.di.api.common.NetworkManagerDependencies
import net.wellenix.android.vsonline.di.api.common.PrintersManagerDependencies
import net.wellenix.android.vsonline.di.api.common.ScanParserDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.di.dagger.component.AppComponent

/**
 * Puts the app component into the application's store under each common service's dependencies
 * interface.
 */
@Module
interface CommonDependenciesModule {

    /**
     * Entry for the cloud services component that CloudServicesModule creates from the
     * application's store.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(CloudServicesDependencies::class)
    fun provideCloudServicesDependencies(component: AppComponent): ApiDependencies

    /**
     * Entry the scan parser component's builder receives in AppModule.provideScanParser.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(ScanParserDependencies::class)
    fun provideScanParserDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(AccountManagerDependencies::class)
    fun provideAccountManagerDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(LauncherDependencies::class)
    fun provideLauncherDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(HistoryStorageDependencies::class)
    fun provideHistoryStorageDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(NetworkManagerDependencies::class)
    fun provideNetworkManagerDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(CloudWatchDogDependencies::class)
    fun provideCloudWatchDogDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(LocationServiceDependencies::class)
    fun provideLocationServiceDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(PrintersManagerDependencies::class)
    fun providePrintersManagerDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(ScreeningServicesDependencies::class)
    fun provideScreeningServicesDependencies(component: AppComponent): ApiDependencies

    /**
     * Entry for the account context component. AppModule builds it, and its provider ends up in
     * the use case coroutine context.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(AccountContextDependencies::class)
    fun provideAccountContextDependencies(component: AppComponent): ApiDependencies
}
