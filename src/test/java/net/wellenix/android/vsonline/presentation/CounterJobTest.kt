/*
 * Drives the details screen's people counter through one increase and one decrease. signIn and
 * openScanDetails reach the details of a saved manual entry, and each click is followed by a
 * waitFor on the shown value, because the screen updates it on later looper tasks. The
 * CloudStandIn created with the test object serves the sign-in, and stopCloud ends it after the
 * test.
 */
package net.wellenix.android.vsonline.presentation

import android.view.View
import android.widget.TextView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/**
 * Job 10: the people counter on the details screen goes up with "+" and back down with "-".
 */
@RunWith(RobolectricTestRunner::class)
class CounterJobTest {

    /**
     * The address that signIn uses is read back from url() after start has run, so the test never
     * fixes it itself.
     */
    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun counterIncrementsAndDecrements() {
        signIn(cloud.url())
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val details = main.openScanDetails("Carl", "Brown", "D1357911", 1970)

        // The lambda gives null while the counter view is missing or its text is not an integer,
        // so waitFor can tell a value that is not shown yet from a real count.
        val value = { details.findViewById<TextView>(R.id.tv_counter_value)?.text?.toString()?.toIntOrNull() }
        waitFor { value() != null }
        // The starting count is read rather than assumed. For example, with 3 shown, "+" must lead
        // to 4 and "-" back to 3.
        val before = value()!!

        details.findViewById<View>(R.id.btn_inc_counter).performClick()
        waitFor { value() == before + 1 }
        details.findViewById<View>(R.id.btn_dec_counter).performClick()
        waitFor { value() == before }
        assertEquals(before, value())
    }
}
