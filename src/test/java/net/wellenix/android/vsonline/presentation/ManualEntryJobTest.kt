/*
 * Fills the manual entry form through fillManualEntry. It then checks that clearing the licence
 * field turns save off and shows the save note, and that restoring the field turns save on again.
 * Saving leads to the details fragment under ScanEntryView.TAG, whose name and birth date must be
 * filled. Each change is awaited, because the form checks its fields after the text change rather
 * than inside setText.
 */
package net.wellenix.android.vsonline.presentation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.scan.details.ScanEntryView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/**
 * Job 6: a card typed in by hand (name, licence number, birth date from the date dialog, state from
 * the state list) is saved and its details screen opens; while a field is empty, save stays off.
 */
@RunWith(RobolectricTestRunner::class)
class ManualEntryJobTest {

    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun manualEntryReachesDetailsScreen() {
        signIn(cloud.url())
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val form = main.fillManualEntry("John", "Smith", "D1234567", 1980)
        // Save is first seen enabled, so the later disabled state comes from the cleared field
        // alone.
        waitFor { form.findViewById<View>(R.id.btn_save).isEnabled }

        // An empty licence number is refused: save goes off and the note comes back.
        form.findViewById<EditText>(R.id.et_license_number).setText("")
        waitFor { !form.findViewById<View>(R.id.btn_save).isEnabled }
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.tv_save_note).visibility)
        // The same value is typed back, so the form returns to the complete state that
        // fillManualEntry reached.
        form.findViewById<EditText>(R.id.et_license_number).setText("D1234567")
        waitFor { form.findViewById<View>(R.id.btn_save).isEnabled }

        form.findViewById<View>(R.id.btn_save).performClick()

        // Waits until the details view has bound the saved card, which shows as a non-empty name
        // value.
        waitFor {
            main.supportFragmentManager.findFragmentByTag(ScanEntryView.TAG)?.view
                ?.findViewById<TextView>(R.id.tv_name_value)?.text?.isNotEmpty() == true
        }
        val details = main.supportFragmentManager.findFragmentByTag(ScanEntryView.TAG)!!.requireView()
        assertTrue(details.findViewById<TextView>(R.id.tv_name_value).text.contains("John"))
        // The birth date picked in the date dialog must reach the details. Only non-emptiness is
        // checked, because the screen decides the date format.
        assertFalse(details.findViewById<TextView>(R.id.tv_dob_value).text.isEmpty())
    }
}
