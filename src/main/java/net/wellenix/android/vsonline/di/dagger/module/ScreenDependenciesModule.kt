/*
 * Adds the screen entries to the same kind of class-keyed map, each mapping a screen's
 * dependencies interface to the AppComponent. Screens fetch their entry by class and cast it.
 * ActivityScanDocument, for example, does this with ScanDocScreenDependencies before it creates
 * its screen component. AppComponent must therefore implement every interface keyed here.
 */
package net.wellenix.android.vsonline.di.dagger.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.screens.HistoryScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.ScanDocScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.SettingsScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.SplashScreenDependencies
import net.wellenix.android.vsonline.di.api.screens.StartScreenDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.di.dagger.component.AppComponent

/**
 * Puts the app component into the application's store under each screen's dependencies interface.
 */
@Module
interface ScreenDependenciesModule {

    @Binds
    @IntoMap
    @FeatureDependenciesKey(SplashScreenDependencies::class)
    fun provideSplashScreenDependencies(component: AppComponent): ApiDependencies

    /**
     * Looked up in ActivityScanDocument.onCreate before super.onCreate. The cast there fails at
     * run time if AppComponent does not implement this interface.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(ScanDocScreenDependencies::class)
    fun provideScanDocScreenDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(StartScreenDependencies::class)
    fun provideStartScreenDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(MainScreenDependencies::class)
    fun provideMainScreenDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(SettingsScreenDependencies::class)
    fun provideSettingsScreenDependencies(component: AppComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(HistoryScreenDependencies::class)
    fun provideHistoryScreenDependencies(component: AppComponent): ApiDependencies
}
