/*
 * Test helpers that prepare the app for screen-level tests. They re-run injection for the current
 * Robolectric App, point the app at a running CloudStandIn over a network that counts as online,
 * and pump the splash screen until it starts another activity. Callers use injectedApp first, then
 * useCloudStandIn, then routeFromSplash or awaitRoute, because the later helpers read dependencies
 * from the injected graph.
 */
package net.wellenix.android.vsonline.di

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.di.api.common.CloudServicesDependencies
import net.wellenix.android.vsonline.di.dagger.ApplicationInjector
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsMutation
import net.wellenix.android.vsonline.presentation.platform.App
import net.wellenix.android.vsonline.presentation.view.ActivitySplashScreen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.cloud.CloudStandIn

/**
 * ApplicationInjector injects once per process, while Robolectric makes a new App for every test in one process:
 * this lets the current test's App be injected like the first one.
 */
fun injectedApp(): App {
    // Reaches ApplicationInjector's private needToInject field by reflection and stores false in
    // its AtomicBoolean before injecting. If the field is renamed, getDeclaredField throws
    // NoSuchFieldException.
    val once = ApplicationInjector::class.java.getDeclaredField("needToInject").apply { isAccessible = true }
    (once.get(ApplicationInjector) as AtomicBoolean).set(false)
    // Injection targets the App Robolectric created for the current test, and that same App is
    // returned.
    return (RuntimeEnvironment.getApplication() as App).also { ApplicationInjector.injectIfNecessary(it) }
}

/**
 * Starts the cloud stand-in, gives the device's network the bandwidth NetworkManagerImpl takes for online (Robolectric's
 * default network has none) and stores the stand-in's address as the app's server URI, as the cloud-settings dialog does.
 */
fun Application.useCloudStandIn(cloud: CloudStandIn) {
    cloud.start(0)
    val connectivity = getSystemService(ConnectivityManager::class.java)
    // The capabilities combine INTERNET with a nonzero downstream bandwidth of 10,000 kbps.
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(online).setLinkDownstreamBandwidthKbps(10_000)
    // The capabilities are attached to whichever network ConnectivityManager currently reports as
    // active.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    runBlocking {
        findApiDependencies<CloudServicesDependencies>().globalSettingsStorage()
            .updateSettings(GlobalSettingsMutation(defaultUri = cloud.url()))
    }
}

/** Launches the launcher activity and returns the intent of the screen it routes to. */
fun routeFromSplash(): Intent = Robolectric.buildActivity(ActivitySplashScreen::class.java).setup().get().awaitRoute()

/**
 * Pumps the main looper in 100 ms steps of simulated time and returns the first activity this
 * splash screen starts.
 */
fun ActivitySplashScreen.awaitRoute(): Intent {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(this).nextStartedActivity?.let { return it }
        // The 30 second limit counts wall time, not looper time, so a route that never comes fails
        // the test rather than hanging it.
        check(System.currentTimeMillis() < deadline) { "the splash screen routed nowhere" }
        // The short real sleep gives work on background threads time to progress between looper
        // steps.
        Thread.sleep(20)
    }
}
