/*
 * Builds the Dagger app component once per process and injects it into the App instance, along
 * with a fresh event bus and HTTP client. Injection only happens for a real App. Any other
 * Application instance has its tasks finished instead, or throws if it has no tasks.
 */
package net.wellenix.android.vsonline.di.dagger

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import net.wellenix.android.vsonline.di.api.common.EventBusApi
import net.wellenix.android.vsonline.di.api.common.HttpClientApi
import net.wellenix.android.vsonline.di.dagger.component.DaggerAppComponent
import net.wellenix.android.vsonline.di.dagger.component.common.builder
import net.wellenix.android.vsonline.di.dagger.component.common.factory
import net.wellenix.android.vsonline.presentation.platform.App

object ApplicationInjector {

    /**
     * Flips from false to true on the first successful injection and is never reset, so later
     * calls do nothing.
     */
    private val needToInject = AtomicBoolean(false)

    fun injectIfNecessary(application: Application) {
        val isValidInstance = isValidInstanceOf(application)
        // The flag is only tested after the type check passes, so a rejected instance leaves it
        // false.
        if (isValidInstance && needToInject.compareAndSet(false, true)) {
            DaggerAppComponent.factory()
                .create(
                    application = application,
                    eventBus = EventBusApi.builder().build(),
                    httpClient = HttpClientApi.factory().create()
                )
                .inject(application as App)
        }
    }

    private fun isValidInstanceOf(application: Application): Boolean {
        if (application is App) {
            return true
        }
        // Not the app's own Application instance: close every task of this process.
        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE)
                as ActivityManager
        val appTasks = activityManager.appTasks
        if (appTasks.isEmpty()) {
            throw IllegalArgumentException("Attempting to use the wrong application instance=$application")
        }
        appTasks.forEach { it.finishAndRemoveTask() }
        return false
    }
}
