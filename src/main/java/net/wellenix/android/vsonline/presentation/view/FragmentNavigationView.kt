/*
 * Builds the navigation drawer: a session header, a nested readers fragment and buttons for
 * history, settings, about, logout and toggling the session panel. Two activity-scoped view models
 * supply the state. Session name, online state and minimal mode are observed from
 * SessionViewModel, and each button click is sent to one of the two models. A window-insets
 * listener pads the header below the status bar and is removed in onDestroyView. Changes to
 * minimal mode are animated with a delayed transition.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.anim.RotateTransition
import net.wellenix.android.vsonline.presentation.view.widgets.BottomFrameLayout
import net.wellenix.android.vsonline.presentation.view.widgets.SessionView
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.NavigationViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.SessionViewModel

class FragmentNavigationView : FragmentBase() {

    private val sessionModel: SessionViewModel by lazy {
        ViewModelProvider(
            activity ?: throw IllegalArgumentException("Fragment is not yet attached to activity")
        ).get(SessionViewModel::class.java)
    }

    private val navigationModel: NavigationViewModel by lazy {
        ViewModelProvider(
            activity ?: throw IllegalArgumentException("Fragment is not yet attached to activity")
        ).get(NavigationViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.a_fragment_navigation_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Push the drawer header below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val header = requireView().findViewById<SessionView>(R.id.ly_nav_drawer_header)
            // Only the top padding takes the inset. The other sides keep their current values, so
            // repeated inset passes replace the top padding instead of adding to it.
            val paddingLeft = header.paddingLeft
            header.setPadding(paddingLeft,
                insets.systemWindowInsetTop,
                header.paddingRight,
                header.paddingBottom
            )
            // Consuming the insets stops them from being passed on to child views, so those views
            // do not pad for the status bar a second time.
            insets.consumeSystemWindowInsets()
        }

        // The nested readers fragment is identified by FragmentNavReaders.TAG and placed in the
        // ly_readers container.
        addChildView(FragmentNavReaders.TAG, requireView().findViewById(R.id.ly_readers))

        val buttons = arrayOf<View>(
            requireView().findViewById(R.id.history),
            requireView().findViewById(R.id.settings),
            requireView().findViewById(R.id.about),
            requireView().findViewById(R.id.logout),
            requireView().findViewById(R.id.btn_show_session)
        )

        // These five ids are the ones matched in onViewClickListener below.
        setOnClickListener(*buttons)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        sessionModel.sessionName().observeWith(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.session_name).text = it
        }
        sessionModel.isOnline().observeWith(viewLifecycleOwner) {
            // The options menu is rebuilt on each online change. A null value counts as offline
            // for the header.
            activity?.invalidateOptionsMenu()
            requireView().findViewById<SessionView>(R.id.ly_nav_drawer_header).setOnline(it == true)
        }

        sessionModel.isMinimalMode().observeWith(viewLifecycleOwner) {
            // beginDelayedTransition must run before the rotation and visibility changes below so
            // it can record the starting state. RotateTransition covers the button, and
            // ChangeBounds targets only the sections and readers containers.
            TransitionManager.beginDelayedTransition(requireView() as ViewGroup,
                TransitionSet()
                    .addTransition(RotateTransition())
                    .addTransition(ChangeBounds()
                        .addTarget(requireView().findViewById<ConstraintLayout>(R.id.ly_sections))
                        .addTarget(requireView().findViewById<BottomFrameLayout>(R.id.ly_readers))
                    ))
            // When true, the session panel is hidden and the button is set to 0°. When false or
            // null, the panel is shown and the button is flipped to 180°.
            if (true == it) {
                requireView().findViewById<ImageButton>(R.id.btn_show_session).rotation = 0f
                requireView().findViewById<SessionView>(R.id.ly_nav_drawer_header_session).visibility = View.GONE
            } else {
                requireView().findViewById<ImageButton>(R.id.btn_show_session).rotation = 180f
                requireView().findViewById<SessionView>(R.id.ly_nav_drawer_header_session).visibility = View.VISIBLE
            }
        }
    }


    override fun onDestroyView() {
        // The view may already be null here, hence the safe call. Clearing the listener drops the
        // lambda that calls requireView().
        view?.also {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        super.onDestroyView()
    }

    override fun onViewClickListener(v: View) {
        // Ids not listed here are ignored.
        when (v.id) {
            R.id.logout -> sessionModel.processLogout()
            R.id.btn_show_session -> sessionModel.showSessionPressed()
            R.id.settings -> navigationModel.settingsButtonPressed()
            R.id.history -> navigationModel.historyButtonPressed()
            R.id.about -> navigationModel.aboutButtonPressed()
        }
    }

}
