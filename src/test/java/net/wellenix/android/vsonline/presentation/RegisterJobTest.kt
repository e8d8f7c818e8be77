/*
 * Walks through the sign-up form on the start activity. The text fields are typed one by one, and
 * the country, the optional state and the industry are chosen through picker dialogs. Continue is
 * then pressed twice: the first submit must show the in-use error, and the second, with another
 * address, must reach the view with the OK button. Unlike signIn, this test sets up the app and
 * the network itself and only points the app at the server, since no login happens.
 */
package net.wellenix.android.vsonline.presentation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.presentation.view.ActivityStart
import net.wellenix.android.vsonline.presentation.view.DialogRegEditAdmDivision
import net.wellenix.android.vsonline.presentation.view.DialogRegEditCountry
import net.wellenix.android.vsonline.presentation.view.DialogRegEditIndustry
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/**
 * Job 3: the new-customer form, filled in with the country, state and industry pickers, signs the
 * customer up and ends on the success view; an e-mail already signed up is refused on the form.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {

    /**
     * The server is created with a user whose address matches the first e-mail typed below, which
     * is why the first submit is refused.
     */
    private val cloud = CloudStandIn("user=mary@acme.test:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    /**
     * Picks the first row of the picker dialog with the given tag, searching child fragment
     * managers as well. It waits for the dialog's view, then for row 0 to be bound with its item
     * text, and finally for the dialog to be gone, so the caller sees the choice already applied.
     */
    private fun ActivityStart.pickFirst(tag: String) {
        waitFor { (findFragment(tag) as? DialogFragment)?.view != null }
        val list = findFragment(tag)!!.requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_reg_edit_item) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { findFragment(tag) == null }
    }

    @Test
    fun signUpWithPickersReachesSuccess() {
        // Uses the same order as signIn: app injection and network state are set before the
        // activity is built.
        injectedApp()
        online()
        val start = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
        start.useCloud(cloud.url())

        // btn_register switches the start screen to the account form, and its continue button
        // exists only after that.
        start.findViewById<View>(R.id.btn_register).performClick()
        waitFor { start.findViewById<View>(R.id.btn_account_continue) != null }
        // type idles the main looper after each field, so the form's checks run once per field.
        start.findViewById<EditText>(R.id.et_account_organization).type("Acme Bar")
        start.findViewById<EditText>(R.id.et_account_first_name).type("Mary")
        start.findViewById<EditText>(R.id.et_account_last_name).type("Jones")
        start.findViewById<EditText>(R.id.et_account_email).type("mary@acme.test")
        start.findViewById<EditText>(R.id.et_account_phone).type("5550100")

        start.findViewById<View>(R.id.btn_select_country).performClick()
        start.pickFirst(DialogRegEditCountry.TAG)
        waitFor { start.findViewById<TextView>(R.id.tv_select_country).text.isNotEmpty() }
        // The state picker is used only when its group is visible after the country pick;
        // otherwise the state step is skipped.
        if (start.findViewById<View>(R.id.group_select_state).visibility == View.VISIBLE) {
            start.findViewById<View>(R.id.btn_select_state).performClick()
            start.pickFirst(DialogRegEditAdmDivision.TAG)
            waitFor { start.findViewById<TextView>(R.id.tv_select_state).text.isNotEmpty() }
        }
        start.findViewById<View>(R.id.btn_select_industry).performClick()
        start.pickFirst(DialogRegEditIndustry.TAG)
        waitFor { start.findViewById<TextView>(R.id.btn_select_industry).text.isNotEmpty() }

        // The state dump lists the chosen values and the visibility of each alert, so a timeout
        // shows which field still keeps continue off.
        waitFor(state = {
            listOf(R.id.tv_select_country, R.id.tv_select_state, R.id.btn_select_industry, R.id.et_account_email)
                .joinToString { start.findViewById<TextView>(it).text.toString() } +
                " stateGroup=" + start.findViewById<View>(R.id.group_select_state).visibility +
                " alerts=" + listOf(R.id.alert_organization, R.id.alert_first_name, R.id.alert_last_name, R.id.alert_phone,
                R.id.alert_email, R.id.alert_select_country, R.id.alert_select_state).map { start.findViewById<View>(it).visibility }
        }) { start.findViewById<View>(R.id.btn_account_continue).isEnabled }
        start.findViewById<View>(R.id.btn_account_continue).performClick()
        // The first submit must be refused for the known address, and the error text is compared
        // literally.
        waitFor { start.findViewById<TextView>(R.id.tv_account_error)?.text.toString() == "Email address already in use." }
        // type replaces the e-mail text, because setText overwrites the field.
        start.findViewById<EditText>(R.id.et_account_email).type("john@acme.test")
        start.findViewById<View>(R.id.btn_account_continue).performClick()

        // btn_ok being shown marks the success view. On a timeout, the account error text is
        // reported.
        waitFor(state = { start.findViewById<TextView>(R.id.tv_account_error)?.text.toString() }) {
            start.findViewById<View>(R.id.btn_ok)?.isShown == true
        }
        assertTrue(start.findViewById<View>(R.id.btn_ok).isShown)
    }
}
