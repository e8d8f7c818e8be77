package net.wellenix.android.vsonline.di

import android.content.Context
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.ActivitySplashScreen
import net.wellenix.android.vsonline.presentation.view.ActivityStart
import net.wellenix.android.vsonline.presentation.view.FragmentMigration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val cloud = CloudStandIn()
    /**
     * Field initializers run once per test instance, so every test injects its own Robolectric
     * App.
     */
    private val app = injectedApp()

    @Before
    fun startCloud() = app.useCloudStandIn(cloud)

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun withoutAccountRoutesToStartScreen() {
        assertEquals(ActivityStart::class.java.name, routeFromSplash().component?.className)
    }

    @Test
    fun withActiveAccountRoutesToMainScreen() {
        // The account is stored and made active before the splash screen is launched, so it is
        // already there when routing happens.
        runBlocking {
            app.findApiDependencies<LauncherDependencies>().accountManager()
                .updateAccount(AccountEntity("user", "secret"), AccountMutation(isActive = true))
        }
        assertEquals(ActivityMain::class.java.name, routeFromSplash().component?.className)
    }

    @Test
    fun legacyLoginShowsMigrationAndMigratesAccount() {
        // Writes a login and password under the legacy app's preference keys. commit writes
        // synchronously, so the values are stored before the splash screen starts.
        app.getSharedPreferences("net.wellenix.android.veriscan.preferences.login", Context.MODE_PRIVATE).edit()
            .putString("login", "legacy").putString("pass", "secret").commit()
        // Unlike routeFromSplash, this keeps the activity, so its fragment manager can be
        // inspected after routing.
        val splash = Robolectric.buildActivity(ActivitySplashScreen::class.java).setup().get()
        splash.awaitRoute()
        // The migration fragment must have been shown on the way to the next screen.
        assertNotNull(splash.supportFragmentManager.findFragmentByTag(FragmentMigration.TAG))
        // The migration must have copied the legacy login into the account store.
        assertNotNull(runBlocking { app.findApiDependencies<LauncherDependencies>().accountManager().findAccountWith("legacy") })
    }
}
