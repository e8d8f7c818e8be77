/*
 * A fragment that lets the user choose a begin and an end date and time, each on its own tab of a
 * ViewPager, and passes the chosen range to the activity-scoped HistoryViewModel when the accept
 * button is clicked. Starting values arrive as millisecond arguments and are stored in the
 * calendar of each TabModel. When the adapter inflates a page, it hands that page's date and
 * hour/minute pickers to its TabModel, which seeds them from the calendar. On accept, the pickers
 * are read back into fresh calendars, and tab clicks and page swipes are kept in step with each
 * other.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lany.picker.DatePicker
import com.lany.picker.HourMinutePicker
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.hideSoftInput
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.presentation.view.widgets.Page
import net.wellenix.android.vsonline.presentation.view.widgets.PageAdapterImpl
import net.wellenix.android.vsonline.presentation.view.widgets.PageCacheImpl
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryViewModel

class HistoryDateFilterView : FragmentBase(), TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    companion object {

        val TAG = HistoryDateFilterView::class.java.name

        /**
         * Index 0 is the begin page and index 1 the end page; onCreate, getFilterDate and the
         * accept handler all rely on this order. The list sits in the companion object, so these
         * TabModel objects, with their calendars and pickers, are shared by every instance of this
         * fragment.
         */
        val PAGES = listOf(
            TabModel("date from"),
            TabModel("date to")
        )

        const val KEY_DATE_BEGIN = "date_begin"
        const val KEY_DATE_END = "date_end"

    }

    // Shared with the hosting activity
    private val model: HistoryViewModel by lazy {
        // Lazy, so the lookup happens on first use; it must not run before the fragment is
        // attached, or it throws.
        ViewModelProvider(activity ?: throw IllegalArgumentException("Fragment is not yet attached to activity"))
            .get(HistoryViewModel::class.java)
    }

    private val adapter: TabAdapter by lazy {
        TabAdapter().apply {
            addPages(PAGES)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle, the shared calendars keep whatever they held before. With a
        // bundle but a missing key, that page's calendar becomes null and its pickers keep their
        // own initial values.
        arguments?.let {
            val beginTab = PAGES[0]
            beginTab.calendar =
                if (it.containsKey(KEY_DATE_BEGIN)) Calendar.getInstance(Locale.US).apply { time = Date(it.getLong(
                    KEY_DATE_BEGIN)) } else null

            val endTab = PAGES[1]
            endTab.calendar =
                if (it.containsKey(KEY_DATE_END)) Calendar.getInstance(Locale.US).apply { time = Date(it.getLong(
                    KEY_DATE_END)) } else null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.a_fragment_history_date_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ViewPager>(R.id.date_filter_view_pager).adapter = adapter
        // Tabs are added unselected, one per adapter page, so the onPageSelected call below makes
        // the first selection.
        repeat(adapter.count) {
            requireView().findViewById<TabLayout>(R.id.date_filter_tab_layout).addTab(requireView().findViewById<TabLayout>(R.id.date_filter_tab_layout).newTab().setText(adapter.getPageTitle(it)), false)
        }

        // Runs before the listeners are registered, so selecting the tab here does not call back
        // into onTabSelected.
        onPageSelected(requireView().findViewById<ViewPager>(R.id.date_filter_view_pager).currentItem)
        requireView().findViewById<TabLayout>(R.id.date_filter_tab_layout).addOnTabSelectedListener(this)
        requireView().findViewById<ViewPager>(R.id.date_filter_view_pager).addOnPageChangeListener(this)
        setOnClickListener(requireView().findViewById<View>(R.id.btn_accept))
    }

    override fun onViewClickListener(v: View) {
        when (v.id) {
            // Only the end date is passed endOfDay, so the range includes the whole chosen end
            // minute.
            R.id.btn_accept -> model.filterAccepted(getFilterDate(0), getFilterDate(1, true))
        }
    }

    override fun onDestroyView() {
        // The view still exists here because super.onDestroyView is called last.
        requireView().findViewById<TabLayout>(R.id.date_filter_tab_layout).removeOnTabSelectedListener(this)
        requireView().findViewById<ViewPager>(R.id.date_filter_view_pager).removeOnPageChangeListener(this)
        requireView().findViewById<ViewPager>(R.id.date_filter_view_pager).adapter = null
        hideSoftInput()
        super.onDestroyView()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        with(tab.position) {
            // Moving the pager fires onPageSelected, which checks the tab position the same way,
            // so the two handlers do not keep triggering each other.
            if (this != requireView().findViewById<ViewPager>(R.id.date_filter_view_pager).currentItem) {
                hideSoftInput()
                requireView().findViewById<ViewPager>(R.id.date_filter_view_pager).currentItem = this
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(pos: Int) {
        if (requireView().findViewById<TabLayout>(R.id.date_filter_tab_layout).selectedTabPosition != pos) {
            hideSoftInput()
            requireView().findViewById<TabLayout>(R.id.date_filter_tab_layout).getTabAt(pos)?.select()
        }
    }

    private fun hideSoftInput() {
        view?.hideSoftInput()
    }

    /**
     * clear() leaves every field unset, so a missing picker falls back to the calendar's epoch
     * defaults for those fields, and seconds default to zero. Example: an end page showing 18:30
     * gives 18:30:59.999 on the chosen day; a begin page showing 18:30 gives 18:30:00.000.
     */
    private fun getFilterDate(pos: Int, endOfDay: Boolean = false): Date {
        val calendar = Calendar.getInstance(Locale.US)
        calendar.clear()

        with(PAGES[pos]) {
            datePicker?.let {
                calendar.set(Calendar.YEAR, it.year)
                calendar.set(Calendar.MONTH, it.month)
                calendar.set(Calendar.DATE, it.dayOfMonth)
            }

            timePicker?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.currentHour.toInt())
                calendar.set(Calendar.MINUTE, it.currentMinute.toInt())
            }

            if (endOfDay) {
                calendar.set(Calendar.SECOND, 59)
                calendar.set(Calendar.MILLISECOND, 999)
            }

            return calendar.time
        }
    }

    /**
     * Holds a tab title, the calendar used to seed its pickers, and the pickers themselves while
     * the page view exists.
     */
    class TabModel(private val title: String) : Page {

        override fun getTitle(): String = title

        var calendar: Calendar? = null

        var datePicker: DatePicker? = null
            private set
            get() = field
        var timePicker: HourMinutePicker? = null
            private set
            get() = field

        fun setDatePicker(picker: DatePicker) {
            datePicker = picker
            // With a null calendar, the picker is stored but keeps its own initial date.
            calendar?.let {
                picker.init(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DATE))
            }
        }

        fun setTimePicker(picker: HourMinutePicker) {
            timePicker = picker
            calendar?.let {
                picker.currentHour = it.get(Calendar.HOUR_OF_DAY)
                picker.currentMinute = it.get(Calendar.MINUTE)
            }
        }

        /**
         * Once released, getFilterDate reads no picker for this page and uses the cleared-calendar
         * defaults.
         */
        fun releasePickers() {
            datePicker = null
            timePicker = null
        }
    }

    class TabAdapter : PageAdapterImpl<TabModel>(PageCacheImpl()) {

        /**
         * Each inflated page gives its DatePicker and HourMinutePicker to its TabModel, which
         * seeds them immediately.
         */
        override fun onCreatePage(container: ViewGroup, page: TabModel): View =
            LayoutInflater.from(container.context).inflate(R.layout.view_history_date_filter, container, false).apply {
                page.setDatePicker(findViewById(R.id.dp_date))
                page.setTimePicker(findViewById(R.id.tp_date))
            }

        /**
         * Drops the picker references so the TabModel does not keep using views of a removed page.
         */
        override fun onRemovePage(view: View, page: TabModel) {
            super.onRemovePage(view, page)
            page.releasePickers()
        }
    }
}
