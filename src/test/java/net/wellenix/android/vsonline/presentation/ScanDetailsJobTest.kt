/*
 * Opens the details of a saved manual entry, expands them with the "more" button, and edits the
 * phone in the contact dialog found through main.dialog under DialogEditContact.TAG. The phone
 * value is then awaited on the details view, which changes after the dialog saves.
 */
package net.wellenix.android.vsonline.presentation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.DialogEditContact
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/**
 * Job 7: on a scan's details, "more" opens the contacts sheet; the phone edited in the contacts
 * dialog is saved to the scan and shown.
 */
@RunWith(RobolectricTestRunner::class)
class ScanDetailsJobTest {

    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun editedContactIsShownOnDetails() {
        signIn(cloud.url())
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val details = main.openScanDetails("Ann", "Lee", "D5550100", 1985)

        // The edit-contacts button exists only once the "more" section is shown, hence the wait
        // for it.
        details.findViewById<View>(R.id.btn_show_more).performClick()
        waitFor { details.findViewById<View>(R.id.btn_edit_contacts) != null }
        details.findViewById<View>(R.id.btn_edit_contacts).performClick()

        // dialog waits until the fragment has its view, so the field lookups below never hit a
        // null view.
        val dialog = main.dialog(DialogEditContact.TAG)
        dialog.requireView().findViewById<EditText>(R.id.et_phone_value).setText("555-0100")
        dialog.requireView().findViewById<View>(R.id.btn_save).performClick()

        // The details must show exactly the saved text; a reformatted or unchanged phone makes
        // this wait time out.
        waitFor { details.findViewById<TextView>(R.id.tv_phone_value).text.toString() == "555-0100" }
        assertEquals("555-0100", details.findViewById<TextView>(R.id.tv_phone_value).text.toString())
    }
}
