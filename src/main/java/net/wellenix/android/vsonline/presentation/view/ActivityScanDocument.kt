/*
 * Activity that layers this app's controls over the inherited multiscan camera and routes every
 * user action to ScanDocumentViewModel. onCreate injects before calling super, so viewModel is set
 * before any inherited code could run. It then adds its layout and observers. Navigation arrives
 * as destinations and through the ScanDocumentNavigator callbacks implemented here, which finish
 * the activity, open settings, or add and remove the parsing snackbar.
 */
package net.wellenix.android.vsonline.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.screens.ScanDocScreenDependencies
import net.wellenix.android.vsonline.di.dagger.component.screens.DaggerScanDocScreenComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.destinationObserver
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDocumentNavigator
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDocumentViewModel
import net.wellenix.components.android.multiscan.MultiScanActivity

/**
 * The camera scan screen of this app: the multiscan camera with a "can't scan" button, which
 * creates an empty scan, and the parsing snackbar.
 */
class ActivityScanDocument : MultiScanActivity(), ScanDocumentNavigator {

    @Inject
    lateinit var viewModel: ScanDocumentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen component gets this activity's viewModelStore and the scan screen entry from
        // the application's dependency map, cast to ScanDocScreenDependencies.
        DaggerScanDocScreenComponent.factory()
            .create(
                viewModelStore,
                application.findApiDependencies(ScanDocScreenDependencies::class.java) as ScanDocScreenDependencies
            )
            .inject(this)

        super.onCreate(savedInstanceState)
        // The camera screen may have finished already (no camera).
        if (isFinishing) return

        // Inflated with a null parent and added on top of the content the camera base class set,
        // filling the window.
        addContentView(
            layoutInflater.inflate(R.layout.a_activity_scan_document, null),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The button is looked up again in the observer below; both lookups need the layout added
        // above to be present.
        findViewById<View>(R.id.btn_cant_scan).setOnClickListener { viewModel.cantScanButtonPressed() }

        viewModel.isCantScanButtonVisible.observeWith(this) {
            findViewById<View>(R.id.btn_cant_scan).switchVisibility(it)
        }
        viewModel.scanDocumentDestination().observe(this, Observer(destinationObserver))
    }

    /**
     * Never calls super, so the default finish on back does not happen here; the view model
     * decides what back does.
     */
    override fun onBackPressed() {
        viewModel.backButtonPressed()
    }

    override fun showMainScreen() {
        finish()
    }

    override fun showSettingsScreen() {
        startActivity(Intent(this, ActivitySettings::class.java))
    }

    /**
     * The tag check stops a second snackbar from being added on repeated calls.
     * commitAllowingStateLoss lets the change run even after state was saved, but the change is
     * then lost if the activity is restored.
     */
    override fun showParsingView() {
        if (supportFragmentManager.findFragmentByTag(SnackbarParsingScan.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.ly_parsing_view, SnackbarParsingScan(), SnackbarParsingScan.TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Does nothing when no snackbar with that tag is shown.
     */
    override fun showBarcodeSeekerView() {
        supportFragmentManager.findFragmentByTag(SnackbarParsingScan.TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }
}
