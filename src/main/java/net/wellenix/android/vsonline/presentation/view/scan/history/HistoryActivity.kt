/*
 * Hosts the scan history screens and switches between the entries list, a date filter and a single
 * entry according to the destination that HistoryViewModel publishes. onCreate builds the Dagger
 * screen component, injects the view model and the dependency map, and then starts observing
 * destinations. Each destination change goes through showView with a tag, and the prepare override
 * decides the animation and whether the fragment is replaced, added or shown. Back presses go to
 * the view model.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.api.screens.HistoryScreenDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.screens.DaggerHistoryScreenComponent
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.ActivityBase
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryViewModel
import javax.inject.Inject

class HistoryActivity : ActivityBase(), ApiDependenciesProvider {

    /**
     * Injected map of screen dependencies that the activity provides as an
     * ApiDependenciesProvider.
     */
    @Inject
    override lateinit var dependenciesStore: Map<Class<out ApiDependencies>, @JvmSuppressWildcards ApiDependencies>

    @Inject
    lateinit var historyModel: HistoryViewModel

    /**
     * Injection runs before super.onCreate so that dependenciesStore and historyModel are already
     * set when super.onCreate recreates fragments from saved state.
     */
    override fun onCreate(inState: Bundle?) {
        // Applies only on API levels above Q.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setDecorFitsSystemWindows(true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        DaggerHistoryScreenComponent.builder()
            .viewModelStore(viewModelStore)
            .historyScreenDependencies(application.findApiDependencies(HistoryScreenDependencies::class.java) as HistoryScreenDependencies)
            .build()
            .inject(this)

        super.onCreate(inState)

        setContentView(R.layout.a_activity_history)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        historyModel.destination().observeWith(this) { onDestinationChanged(it) }
    }

    override fun processBackPress(): Boolean {
        return historyModel.onBackPressed()
    }

    /**
     * Sets the animation for a fragment switch and chooses between replacing and stacking. If
     * there is no primary navigation fragment yet (first screen), nothing is animated. The entries
     * list slides in from the left, like a return, and every other screen slides in from the
     * right.
     */
    override fun FragmentTransaction.prepare(fragment: Fragment, tag: String)
    {
        val primaryNavigationFragment = supportFragmentManager.primaryNavigationFragment

        if(primaryNavigationFragment == null)
        {
            setCustomAnimations(0, 0)
        }
        else if(tag == HistoryEntriesView.TAG)
        {
            setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        else
        {
            setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        // The entries list replaces whatever is in ly_content and is shown again if it was hidden.
        if(tag == HistoryEntriesView.TAG)
        {
            replace(R.id.ly_content, fragment, tag)

            if(fragment.isHidden)
            {
                show(fragment)
            }
        }
        else
        {
            // Any other screen is added on top, and the current primary fragment is hidden rather
            // than removed. The check against fragment keeps a fragment from hiding itself when it
            // is shown again.
            if(primaryNavigationFragment != null)
            {
                primaryNavigationFragment.takeIf { it != fragment }?.let { hide(it) }
            }

            if(!fragment.isAdded)
            {
                add(R.id.ly_content, fragment, tag)
            }
        }
    }

    /**
     * A null destination is ignored. The toolbar title is updated for every non-null destination,
     * including one that matches none of the three branches.
     */
    private fun onDestinationChanged(destination: HistoryViewModel.Destination?) {
        if(destination == null) return

        if(destination ==HistoryViewModel.Destination.EntriesView)
        {
            showView(HistoryEntriesView.TAG)
        }
        else if(destination is HistoryViewModel.Destination.DateFilterView)
        {
            // Dates are passed in epoch milliseconds, and a missing bound is simply left out of
            // the arguments.
            showView(HistoryDateFilterView.TAG) {
                destination.dateBgn?.let { putLong("date_begin", it.time) }
                destination.dateEnd?.let { putLong("date_end", it.time) }
            }
        }
        else if(destination is HistoryViewModel.Destination.EntryView)
        {
            showView(HistoryEntryView.TAG) {
                putLong("scanId", destination.scanId)
            }
        }

        supportActionBar?.setTitle(destination.title)
    }
}
