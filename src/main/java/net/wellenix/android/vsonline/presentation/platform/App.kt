/*
 * Application class that starts Firebase and turns on Crashlytics collection before the
 * framework's onCreate runs. It then injects the dependency map that it exposes through
 * ApiDependenciesProvider.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.dagger.ApplicationInjector

class App : Application(), ApiDependenciesProvider {
    @Inject
    override lateinit var dependenciesStore: Map<Class<out ApiDependencies>, @JvmSuppressWildcards ApiDependencies>

    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        super.onCreate()

        // dependenciesStore is a lateinit @Inject field, so reading it before injection has filled
        // it throws.
        ApplicationInjector.injectIfNecessary(this)
    }
}
