package net.wellenix.android.vsonline.presentation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryActivity
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryEntryView
import org.junit.After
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
        main.openScanDetails("Rose", "Miller", "D2468101", 1975)

        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = { history.findViewById<RecyclerView>(R.id.listView) }
        waitFor {
            list()?.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.tv_name)?.text?.contains("Rose") == true
        }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        waitFor {
            history.supportFragmentManager.findFragmentByTag(HistoryEntryView.TAG)?.view
                ?.findViewById<TextView>(R.id.tv_name_value)?.text?.isNotEmpty() == true
        }
        val entry = history.supportFragmentManager.findFragmentByTag(HistoryEntryView.TAG)!!.requireView()
        assertTrue(entry.findViewById<TextView>(R.id.tv_name_value).text.contains("Rose"))
    }
}
