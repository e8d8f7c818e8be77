/*
 * Sets up Robolectric's Bluetooth adapter with one paired device, then opens the settings
 * activity, reloads the printer list and selects the device's row. It then opens a second settings
 * activity to check that the choice was kept. The checks read the CheckableTextView of the list's
 * first child, whose checked state and highlight background mark the default printer. Permissions
 * and adapter state are set before the activity is built and reloaded, so the list sees them.
 */
package net.wellenix.android.vsonline.presentation

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.graphics.drawable.ColorDrawable
import android.widget.ListView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.ActivitySettings
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import stubs.cloud.CloudStandIn

/**
 * Job 13: the printer settings list the paired Zebra printer, and choosing it makes it the default
 * printer, whose row is marked, also when the settings are opened again.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterJobTest {

    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun pairedPrinterIsListedAndBecomesDefault() {
        signIn(cloud.url())
        // The device: Bluetooth on, one paired printer, location permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT
        )
        // ShadowBluetoothDevice.newInstance builds a device for that address, and the name set
        // next is what the row must show.
        val printer = ShadowBluetoothDevice.newInstance("00:07:4D:11:22:33")
        shadowOf(printer).setName("ZQ520")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).apply {
            setEnabled(true)
            // The paired set holds only this device, so the list has a single row and index 0 is
            // the printer.
            setBondedDevices(setOf(printer))
        }

        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        // Reload is clicked only once it is enabled, because a click on a disabled button does
        // nothing.
        waitFor { settings.findViewById<android.view.View>(R.id.btn_printers_reload)?.isEnabled == true }
        settings.findViewById<android.view.View>(R.id.btn_printers_reload).performClick()

        val list = settings.findViewById<ListView>(R.id.lv_printers)
        val row = { list.getChildAt(0)?.findViewById<CheckableTextView>(R.id.printer_name) }
        // The state text gives the search label, the adapter count and the number of laid-out
        // rows. A timeout therefore shows whether nothing was found or the list was not yet drawn.
        waitFor(state = {
            "search=" + settings.findViewById<android.widget.TextView>(R.id.printers_search).text +
                " count=" + list.adapter?.count + " rows=" + list.childCount
        }) { row()?.text?.toString() == "ZQ520" }
        // performItemClick passes the child view, position 0 and that item's id, as a tap on the
        // row would.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0))

        waitFor { row()?.isChecked == true }

        // A fresh settings activity reads the stored default again, so a checked row here means
        // the choice outlived the first screen.
        val again = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        val rowAgain = { again.findViewById<ListView>(R.id.lv_printers).getChildAt(0)?.findViewById<CheckableTextView>(R.id.printer_name) }
        waitFor { rowAgain()?.isChecked == true }
        // The background is resolved through current, which handles state-list drawables, and must
        // be a ColorDrawable in colorHighlight. Any other drawable type gives null and fails the
        // check.
        assertEquals(again.getColor(R.color.colorHighlight), (rowAgain()!!.background?.current as? ColorDrawable)?.color)
    }
}
