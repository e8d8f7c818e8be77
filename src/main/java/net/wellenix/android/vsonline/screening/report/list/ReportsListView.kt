/*
 * Shows a list of reports with a count header, driven by the view model's reports and counter
 * LiveData. A lazily built component supplies the view model factory, the list adapter and two
 * selection observables, and report or profile selections are passed on to the view model. The
 * enter transition is held back in onCreate until the reports have been inserted and scrolled into
 * view. Setup in onViewCreated is undone in onDestroyView, which detaches the adapter and
 * unregisters both selection observers.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.presentation.view.widgets.RecycleViewItemDivider
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.screening.di.report.list.ReportsListViewComponent
import net.wellenix.android.vsonline.screening.di.report.list.ReportsListViewDependencies
import net.wellenix.android.vsonline.screening.di.report.list.factory
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.util.SelectionObserver
import net.wellenix.android.vsonline.screening.util.awaitItemsInserted

internal class ReportsListView : FragmentBase(R.layout.a_fragment_screening_reports_list_view) {
  companion object {
    @JvmField
    val TAG = ReportsListView::class.java.name
  }

  /**
   * Built on first access and needs requireContext, so it must not be touched before the fragment
   * is attached.
   */
  private val component by lazyUnsafe {
    ReportsListViewComponent.factory().create(
      requireContext(),
      findApiDependencies(ReportsListViewDependencies::class.java) as ReportsListViewDependencies
    )
  }

  private val viewModel by viewModels<ReportsListViewModel> {
    component.viewModelFactory()
  }

  internal val listAdapter by lazyUnsafe {
    component.reportsListAdapter()
  }

  private val profileSelectionObservable by lazyUnsafe {
    component.profileSelectionObservable()
  }

  private val reportSelectionObservable by lazyUnsafe {
    component.reportSelectionObservable()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Started again only at the end of the coroutine in showReports, so the transition waits for
    // the report list to be shown.
    postponeEnterTransition()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<RecyclerView>(R.id.screening_reports_list_view).apply {

      addItemDecoration(RecycleViewItemDivider())

      itemAnimator = ReportsListItemAnimator(R.id.report_item_progress)

      layoutManager = ReportsListLayoutManager(requireContext())

      // Passing false to swapAdapter keeps views already in the pool rather than recycling them on
      // the swap.
      swapAdapter(listAdapter, false)
    }

    viewModel.reports.observe(viewLifecycleOwner, Observer(::showReports))

    viewModel.counter.observe(viewLifecycleOwner, Observer(::showCounter))

    // Function references compare equal, so the same observers can be unregistered later
    reportSelectionObservable.registerSelectionObserver(SelectionObserver(::onReportSelected))

    profileSelectionObservable.registerSelectionObserver(SelectionObserver(::onProfileItemSelected))
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // The adapter lives on the fragment, across view recreation, so it is detached here to drop
    // its link to the destroyed RecyclerView.
    requireView().findViewById<RecyclerView>(R.id.screening_reports_list_view).swapAdapter(null, false)

    reportSelectionObservable.unregisterSelectionObserver(SelectionObserver(::onReportSelected))

    profileSelectionObservable.unregisterSelectionObserver(SelectionObserver(::onProfileItemSelected))
  }

  private fun onProfileItemSelected(item: ProfileModel) {
    viewModel.profileDetailsRequested(item)
  }

  private fun onReportSelected(item: ReportsListItemModel) {
    viewModel.profilesRequested(item)
  }

  private fun showReports(reports: List<ReportsListItemModel>) {

    // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {

      // Suspends until the adapter reports the insertion made by showReportModels, and the result
      // is used below as a list position.
      val show = listAdapter.awaitItemsInserted {
        showReportModels(reports)
      }

      val layout = (view?.findViewById<RecyclerView>(R.id.screening_reports_list_view))?.run {
        layoutManager as? LinearLayoutManager
      }

      // Scrolls only when that position is off screen: with items 3 to 8 visible, position 12
      // scrolls and position 5 does not.
      if (layout != null) {
        show.toInt().let { position ->
          if (position < layout.findFirstVisibleItemPosition()
            || position > layout.findLastVisibleItemPosition()
          ) {
            layout.scrollToPosition(position)
          }
        }
      }

      // Reached even when the layout manager is missing or not linear, so the postponed transition
      // still starts.
      startPostponedEnterTransition()
    }
  }

  private fun showCounter(counter: Int) {
    // The plain title and the counter views swap visibility: a counter of 0 shows only the title,
    // while 3 hides it and shows "3".
    requireView().findViewById<TextView>(
      R.id.screening_reports_list_title
    ).visibility = if (counter > 0) View.INVISIBLE else View.VISIBLE

    val counterView = requireView().findViewById<TextView>(
      R.id.screening_reports_list_counter
    ).apply {
      visibility = if (counter > 0) View.VISIBLE else View.INVISIBLE
    }

    // The counter's title takes the counter's own visibility so that the two show and hide
    // together.
    requireView().findViewById<TextView>(
      R.id.screening_reports_list_counter_title
    ).visibility = counterView.visibility

    counterView.text = counter.toString()
  }
}
