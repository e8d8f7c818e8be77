/*
 * Saves one manual entry through the main screen, then opens the history screen as its own
 * activity and checks the first list row. The row must show the saved name, its view holder must
 * clear the group name when rebound without a group, and a click must open the entry details
 * fragment. Every step is awaited with waitFor, because the list and the fragment are filled on
 * later looper tasks.
 */
package net.wellenix.android.vsonline.presentation

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryActivity
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryAdapter
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryEntryVH
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryEntryView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/**
 * Job 9: a saved scan is listed in the history, and its entry opens the entry details.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryJobTest {

    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun savedScanIsListedAndOpens() {
        signIn(cloud.url())
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // The returned details view is not used; the call only stores the entry that the history
        // then lists.
        main.openScanDetails("Rose", "Miller", "D2468101", 1975)

        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // This is a lambda rather than a value, so each read looks the view up afresh from the
        // activity.
        val list = { history.findViewById<RecyclerView>(R.id.listView) }
        // Waits until the row at adapter position 0 is laid out and bound to the saved entry,
        // because findViewHolderForAdapterPosition returns null before that.
        waitFor {
            list()?.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.tv_name)?.text?.contains("Rose") == true
        }
        // A row bound again to an entry without a group, as a recycled row is, shows no group.
        val row = list().findViewHolderForAdapterPosition(0) as HistoryEntryVH
        // The entry bound to row 0 is taken from the adapter's current list, so the copies below
        // differ from it only in their group.
        val rose = (list().adapter as HistoryAdapter).currentList!![0]!!
        // Binding a grouped entry first fills the group name view. The next bind, with a null
        // group, must then clear that text rather than leave it behind.
        row.bind(rose.copy(group = GroupEntity(7, "VIP", Color.RED, false, true, false, true)))
        row.bind(rose.copy(group = null))
        assertEquals("", row.itemView.findViewById<TextView>(R.id.tv_group_name).text.toString())
        // The click goes to the row's item view, as a tap would, after the rebinding checks.
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The details fragment is looked up by HistoryEntryView.TAG in the history activity. A
        // non-empty name means its data is bound, not just that its view exists.
        waitFor {
            history.supportFragmentManager.findFragmentByTag(HistoryEntryView.TAG)?.view
                ?.findViewById<TextView>(R.id.tv_name_value)?.text?.isNotEmpty() == true
        }
        val entry = history.supportFragmentManager.findFragmentByTag(HistoryEntryView.TAG)!!.requireView()
        assertTrue(entry.findViewById<TextView>(R.id.tv_name_value).text.contains("Rose"))
    }
}
