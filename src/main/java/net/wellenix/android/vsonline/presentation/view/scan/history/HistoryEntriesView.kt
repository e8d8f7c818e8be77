/*
 * A list of scan history entries, backed by a HistoryViewModel, switches between a spinner, a
 * message and the list as the model's initial loading status changes. Observers set up in
 * onActivityCreated feed entries and paging status into the adapter, show or hide the date filter
 * bar and fill its from and to labels. User actions are passed to the model: the search key on the
 * keyboard, the date filter menu item, the close-filter button and a tapped row. The options menu
 * is switched on only after those observers exist.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import java.util.Locale
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.presentation.view.anim.FadeTransition
import net.wellenix.android.vsonline.presentation.view.widgets.EditText
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryViewModel

class HistoryEntriesView : FragmentBase() {

    companion object {

        @JvmField
        val TAG = HistoryEntriesView::class.java.name
    }

    private val model by lazy {
        // Scoped to the activity, so other fragments of the same activity asking for
        // HistoryViewModel get this same instance; reading it before the fragment is attached
        // throws.
        ViewModelProvider(this.activity ?: throw IllegalArgumentException("Fragment is not yet attached to activity"))[HistoryViewModel::class.java]
    }

    /**
     * The adapter reports a tapped row by its position to onAdapterItemPressed.
     */
    private val adapter by lazy { HistoryAdapter(context, ::onAdapterItemPressed) }

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)

        // The menu stays off until onActivityCreated has bound the model, and is then turned on
        // there.
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.a_fragment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the layout manager is set here; the adapter is attached in showListView and removed
        // again in showLoadingView.
        requireView().findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            onEditorActionListener(v, actionId, event)
        }
        setOnClickListener(requireView().findViewById<ImageButton>(R.id.close_filter))
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)

        // Each observer is tied to the view's lifecycle owner rather than to the fragment itself.
        model.initialStatus().observeWith(this.viewLifecycleOwner, ::onInitialStatusChanged)
        model.entries().observeWith(this.viewLifecycleOwner, adapter::submitList)
        model.loadingStatus().observeWith(this.viewLifecycleOwner, adapter::onLoadingStatusChanged)
        model.isFilterVisible.observeWith(this.viewLifecycleOwner) {
            // A null value counts as hidden, so the bar shows only for an explicit true.
            requireView().findViewById<LinearLayout>(R.id.filter).visibility = if (it == true) View.VISIBLE else View.GONE
        }
        model.timeBgn().observeWith(this.viewLifecycleOwner){
            // A null time clears the label; otherwise the value is formatted with the
            // history_filter_date pattern under Locale.US, so digits do not follow the device
            // locale.
            requireView().findViewById<TextView>(R.id.date_from).text = it?.let {
                String.format(Locale.US, getString(R.string.history_filter_date), it)
            }
        }
        model.timeEnd().observeWith(this.viewLifecycleOwner){
            requireView().findViewById<TextView>(R.id.date_to).text = it?.let {
                String.format(Locale.US, getString(R.string.history_filter_date), it)
            }
        }

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.fragment_history_list, menu)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // When the fragment is shown again after being hidden, every visible row is rebound.
        if (hidden.not()) adapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // Returns true to consume the date filter item; any other item returns false.
            R.id.date_filter -> {
                model.dateFilterButtonPressed()
                true
            }
            else -> false
        }
    }

    override fun onViewClickListener(v: View) {
        when(v.id) {
            R.id.close_filter -> model.closeFilterButtonPressed()
        }
    }

    private fun onEditorActionListener(v: TextView, actionId: Int, event: KeyEvent?): Boolean {

        // Only the search action is consumed; for any other action false is returned, leaving the
        // default keyboard handling in place.
        val okHandled = (actionId == EditorInfo.IME_ACTION_SEARCH)
        if (okHandled) {
            requireView().findViewById<EditText>(R.id.et_search).requestFocus()
            // A null text is passed on as null.
            model.searchButtonPressed(requireView().findViewById<EditText>(R.id.et_search).text?.toString())
        }

        return okHandled
    }

    private fun onInitialStatusChanged(status: LoadingStatus) {

        // Complete shows the list and Failed shows its message; any other status shows the
        // spinner.
        when (status) {
            is LoadingStatus.Complete -> showListView()
            is LoadingStatus.Failed -> showEmptyView(status.msg)
            else -> showLoadingView()
        }
    }

    private fun showListView() {

        switchView {
            requireView().findViewById<RecyclerView>(R.id.listView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.listView).adapter = adapter
            requireView().findViewById<TextView>(R.id.emptyView).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.loadingView).visibility = View.GONE
        }
    }

    private fun showEmptyView(stub: String? = null) {

        switchView {
            // A null message leaves the empty view with no text.
            requireView().findViewById<TextView>(R.id.emptyView).text = stub
            requireView().findViewById<TextView>(R.id.emptyView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.listView).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.loadingView).visibility = View.GONE
        }
    }

    private fun showLoadingView() {

        switchView {
            requireView().findViewById<ProgressBar>(R.id.loadingView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.listView).visibility = View.GONE
            // Detaching the adapter while loading means the list has no adapter until Complete
            // arrives.
            requireView().findViewById<RecyclerView>(R.id.listView).adapter = null
            requireView().findViewById<TextView>(R.id.emptyView).visibility = View.GONE
        }
    }

    private fun switchView(block: () -> Unit) {

        // The transition must begin before the block changes visibility, so that the changes fade;
        // if it began afterwards, they would apply without animation.
        TransitionManager.beginDelayedTransition(
                requireView().findViewById<RelativeLayout>(R.id.ly_history_container),
                FadeTransition()
        )

        block()
    }

    internal fun onAdapterItemPressed(pos: Int) {

        // A null current list passes null to showEntry, while a position outside the list throws.
        model.showEntry(adapter.currentList?.get(pos))
    }
}
