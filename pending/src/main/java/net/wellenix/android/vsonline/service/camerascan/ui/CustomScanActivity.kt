/*
 * Puts the base scan view inside a layout with flash, empty-scan and close controls, and starts
 * the scan only after a scan handle exists. startScan and onPause share the scanHandle and
 * startJob fields. Both cancel the pending job and dispose the handle, so calling either of them
 * twice is harmless.
 */
package net.wellenix.android.vsonline.service.camerascan.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import camerascan.R
import camerascan.ScanModel
import camerascan.ScanModelProvider

import di.ServiceLocator

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.wellenix.components.android.multiscan.MultiScanActivity

import scanner.ScanHandle

import scanresult.EmptyScanResult

/**
 * Custom scan activity.
 *
 * The scan model is retrieved lazily from the service locator.
 * 1. A coroutine is launched to obtain the scan handle before the scan is started
 * 2. The scan handle is disposed in onPause
 */
class CustomScanActivity : MultiScanActivity() {

    companion object {
    }

    private var scanHandle: ScanHandle? = null
    private var startJob: Job? = null
    /**
     * This is null when the located service is not a ScanModelProvider; scanHandle then stays
     * null, but the base scan still starts.
     */
    private val modelLazy = lazy { (ServiceLocator.from(application) as? ScanModelProvider)?.getScanModel() }
    private val model: ScanModel? by modelLazy

    override fun onCreateScanView(inflater: LayoutInflater): View? {
        val containerView = inflater.inflate(R.layout.custom_scan_activity, null)
        // If the base returns no view, the container is still returned, only without a scan area.
        val scanView = super.onCreateScanView(inflater)
        scanView?.let { view ->
            containerView.findViewById<FrameLayout>(R.id.scan_view_container).addView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        val scanOptions = this.getScanOptions()
        // Missing scan options or a missing key both give false.
        val showEmptyScanButton = scanOptions?.getBoolean("showShowEmptyScanButton", false) ?: false
        containerView.findViewById<ImageView>(R.id.flash_button).run {
            setImageResource(if (this@CustomScanActivity.isFlashEnabled()) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
            setOnClickListener {
                this@CustomScanActivity.setFlashEnabled(!this@CustomScanActivity.isFlashEnabled())
                // The icon reads the flash state again after toggling, so it shows what the
                // activity reports, not the value that was requested.
                this.setImageResource(if (this@CustomScanActivity.isFlashEnabled()) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
            }
        }

        containerView.findViewById<View>(R.id.empty_scan_button).run {
            // The button and the label below follow the same flag, so they are always shown or
            // hidden together.
            visibility = if (showEmptyScanButton) View.VISIBLE else View.GONE
            setOnClickListener {
                this@CustomScanActivity.deliverResult(EmptyScanResult())
            }
        }

        containerView.findViewById<View>(R.id.empty_scan_label).run {
            if (showEmptyScanButton) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        containerView.findViewById<View>(R.id.close_button).setOnClickListener {
            this.finish()
        }
        return containerView
    }

    override fun startScan(maxDurationMs: Int): Boolean {
        // Cancelling the previous start first means repeated calls leave only the newest job
        // pending.
        startJob?.cancel()
        scanHandle?.dispose()
        scanHandle = null
        startJob = lifecycleScope.launch {
            scanHandle = model?.createScanHandle()
            super.startScan(maxDurationMs)
        }

        // This returns true at once, before the handle exists; the base startScan result from
        // inside the coroutine is discarded.
        return true
    }

    override fun onPause() {
        startJob?.cancel()
        scanHandle?.dispose()
        scanHandle = null
        // Release happens before super.onPause, so no handle survives the pause.
        super.onPause()
    }
}
