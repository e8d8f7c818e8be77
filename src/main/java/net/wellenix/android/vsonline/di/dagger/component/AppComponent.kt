/*
 * Defines the application-wide graph. It takes an Application and already-built HttpClientApi and
 * EventBusApi objects, and combines them with the listed modules. The result is exposed through
 * many dependency interfaces. Because AppComponent extends each of those interfaces, a single
 * instance can be handed to any feature component that asks for one of them, such as the launcher,
 * cloud services or printers manager. So the HTTP client and event bus objects have to exist
 * before this component is created, and the feature components can only be built after it.
 */
package net.wellenix.android.vsonline.di.dagger.component

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.core.account.context.AccountContextDependencies
import net.wellenix.android.vsonline.core.screening.ScreeningServicesDependencies
import net.wellenix.android.vsonline.di.api.common.AccountManagerDependencies
import net.wellenix.android.vsonline.di.api.common.CloudServicesDependencies
import net.wellenix.android.vsonline.di.api.common.CloudWatchDogDependencies
import net.wellenix.android.vsonline.di.api.common.EventBusApi
import net.wellenix.android.vsonline.di.api.common.HistoryStorageDependencies
import net.wellenix.android.vsonline.di.api.common.HttpClientApi
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.api.common.LocationServiceDependencies
import net.wellenix.android.vsonline.di.api.common.NetworkManagerDependencies
import net.wellenix.android.vsonline.di.api.common.PrintersManagerDependencies
import net.wellenix.android.vsonline.di.api.common.ScanParserDependencies
import net.wellenix.android.vsonline.di.api.screens.HistoryScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.ScanDocScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.SettingsScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.SplashScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.StartScreenDependencies
import net.wellenix.android.vsonline.di.dagger.module.AppModule
import net.wellenix.android.vsonline.di.dagger.module.AppModuleBinding
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule
import net.wellenix.android.vsonline.di.dagger.module.CommonDependenciesModule
import net.wellenix.android.vsonline.di.dagger.module.ScreenDependenciesModule
import net.wellenix.android.vsonline.di.dagger.module.common.AccountSettingsModule
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementSettingsModule
import net.wellenix.android.vsonline.di.dagger.module.common.AttachmentUseCasesModule
import net.wellenix.android.vsonline.di.dagger.module.common.CounterModule
import net.wellenix.android.vsonline.di.dagger.module.common.GlobalSettingsModule
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryScopeModule
import net.wellenix.android.vsonline.di.dagger.module.common.ResourcesRepositoryScopeModule
import net.wellenix.android.vsonline.di.dagger.module.common.ScanSettingsModule
import net.wellenix.android.vsonline.di.dagger.module.common.SyncScreeningSubscriptionsModule
import net.wellenix.android.vsonline.di.dagger.module.common.UserSettingsModule
import net.wellenix.android.vsonline.di.dagger.module.common.sync.SyncSettingsModule
import net.wellenix.android.vsonline.di.dagger.module.common.sync.SyncWithCloudModule
import net.wellenix.android.vsonline.presentation.platform.App

/**
 * Every Singleton-scoped binding from these modules is created once per AppComponent instance;
 * building a second AppComponent would yield a second, separate set of those objects.
 */
@Singleton
@Component(
    dependencies = [
        HttpClientApi::class, EventBusApi::class
    ],
    modules = [
        AppModule::class, AppModuleBinding::class,
        CloudServicesModule::class, CommonDependenciesModule::class, ScreenDependenciesModule::class,
        ScanSettingsModule::class, UserSettingsModule::class, AgreementSettingsModule::class, AccountSettingsModule::class,
        RepositoryScopeModule::class, ResourcesRepositoryScopeModule::class,CounterModule::class,
        GlobalSettingsModule::class, SyncWithCloudModule::class, SyncSettingsModule::class,
        SyncScreeningSubscriptionsModule::class, AttachmentUseCasesModule::class,
    ]
)
/**
 * Each provision method in the extended interfaces has to be satisfiable from this graph, which is
 * what allows this component to stand in wherever one of those interfaces is required.
 */
interface AppComponent : LauncherDependencies, CloudServicesDependencies, AccountManagerDependencies,
    ScanParserDependencies, HistoryStorageDependencies, StartScreenDependencies, MainScreenDependencies,
    SplashScreenDependencies, SettingsScreenDependencies, HistoryScreenDependencies, NetworkManagerDependencies,
    CloudWatchDogDependencies, LocationServiceDependencies, PrintersManagerDependencies, ScanDocScreenDependencies,
    ScreeningServicesDependencies, AccountContextDependencies {

    /**
     * Fills the injected members of App from this graph, so it must run before App touches any of
     * them.
     */
    fun inject(application: App)

    @Component.Factory
    interface Factory {
        // All inputs arrive in one call: the Application is bound as an instance that modules can
        // request directly, while httpClient and eventBus act as component dependencies whose
        // provision methods feed the graph.
        fun create(
            @BindsInstance application: Application,
            httpClient: HttpClientApi,
            eventBus: EventBusApi,
        ): AppComponent
    }
}
