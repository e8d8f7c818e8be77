/*
 * The scan screen: a fragment that gets its ScanViewModel from a Dagger component in onCreate,
 * inflates its layout and sends button clicks and the session options-menu item to that view
 * model. It also watches a SettingsViewModel held by the host activity, which decides whether the
 * camera button or its disabled image is shown and which caption goes with it. Injection must
 * finish before the view model is used, and the shared settings model can only be resolved once
 * the fragment is attached, so the first access comes in onActivityCreated.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

import kotlin.reflect.jvm.jvmName

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.ScanViewDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerScanViewComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.ScanViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsViewModel

class FragmentScan : FragmentBase() {

    companion object {
        @JvmField
        val TAG = FragmentScan::class.jvmName
    }

    @Inject
    lateinit var scanViewModel: ScanViewModel

    // Shared with the host activity
    private val settingsModel: SettingsViewModel by lazy {
        // Lazy, so this runs on first access, which is in onActivityCreated. Reading settingsModel
        // before the fragment is attached throws here.
        val hostActivity = activity ?: throw IllegalArgumentException("Fragment is not yet attached to activity")
        // Using the activity as the ViewModelStoreOwner returns the instance the activity and its
        // other fragments share, not one private to this fragment.
        ViewModelProvider(hostActivity).get(SettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so scanViewModel is already set when base-class onCreate
        // code runs. Passing this fragment's viewModelStore ties the injected view model to this
        // fragment's lifetime.
        DaggerScanViewComponent.builder()
            .scanViewDependencies(findApiDependencies<ScanViewDependencies>())
            .viewModelStore(viewModelStore)
            .build().inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.a_fragment_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().apply {
            val buttonManual = findViewById<ImageButton>(R.id.btn_manual)
            val buttonCamera = findViewById<FloatingActionButton>(R.id.btn_camera)
            val buttonHistory = findViewById<ImageButton>(R.id.btn_history)

            // The three buttons are handed to the base class, and their clicks end up in
            // onViewClickListener below.
            setOnClickListener(buttonManual, buttonCamera, buttonHistory)
        }

        setHasOptionsMenu(true)
        // Restarts the host activity's enter transition, which may have been held back until this
        // view exists.
        ActivityCompat.startPostponedEnterTransition(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        settingsModel.showScanButton().observeWith(viewLifecycleOwner) { show ->
            val showCamera = show == true
            requireView().apply {
                // The two calls take opposite flags, so exactly one of the live camera button and
                // the off image is visible.
                findViewById<FloatingActionButton>(R.id.btn_camera).switchVisibility(showCamera)
                findViewById<ImageView>(R.id.btn_camera_off).switchVisibility(!showCamera)

                findViewById<TextView>(R.id.btn_camera_title).setText(
                    if (showCamera) R.string.scan_view_use_camera_btn else R.string.scan_view_use_camera_btn_empty
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_scan_view, menu)
    }

    /**
     * Returns true only for session_switch, so other menu items are left to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.session_switch) {
            scanViewModel.cloudButtonPressed()
            true
        } else {
            false
        }


    override fun onViewClickListener(view: View) {
        // Ids not listed here are ignored.
        when (view.id) {
            R.id.btn_manual -> scanViewModel.manualEntryButtonPressed()
            R.id.btn_camera -> scanViewModel.cameraButtonPressed()
            R.id.btn_history -> scanViewModel.historyButtonPressed()
        }
    }

}
