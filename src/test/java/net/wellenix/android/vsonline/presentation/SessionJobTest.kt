/*
 * Signs in, opens the main activity, shows the session part of the navigation drawer header and
 * presses logout. Leaving the main screen shows up as a started-activity request on the shadow
 * activity, and that request's component must name ActivityStart.
 */
package net.wellenix.android.vsonline.presentation

import android.view.View
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.ActivityStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/**
 * Job 15: the drawer's session header opens the session panel, and logout there returns to the
 * start screen.
 */
@RunWith(RobolectricTestRunner::class)
class SessionJobTest {

    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun logoutFromDrawerReturnsToStartScreen() {
        signIn(cloud.url())
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // The session button is awaited before the click, since it exists only once the main
        // layout is inflated.
        waitFor { main.findViewById<View>(R.id.btn_show_session) != null }

        main.findViewById<View>(R.id.btn_show_session).performClick()
        waitFor { main.findViewById<View>(R.id.ly_nav_drawer_header_session).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.logout).performClick()

        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity can take
        // it and check it below.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(ActivityStart::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
