/*
 * Delivers an NDEF_DISCOVERED intent with one URI record to the running main activity through the
 * controller's newIntent, as the system does when a tag is read while the screen is open. The
 * pairing is checked in two ways: by the snackbar text, and by asking the printers manager from
 * the activity's dependencies store for the default printer.
 */
package net.wellenix.android.vsonline.presentation

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.di.api.views.PrintScanViewDependencies
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/**
 * Job 13, pairing: tapping a Zebra printer's NFC tag on the main screen pairs the printer named in
 * the tag's URL and makes it the default printer.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterNfcPairingJobTest {

    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun printerTagPairsPrinterAndMakesItDefault() {
        signIn(cloud.url())
        // The controller is kept so that the new intent reaches this same activity instance.
        val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        val main = controller.get()

        // The tag of a Zebra printer holds one URI record with its Bluetooth address and name.
        val tag = NdefMessage(NdefRecord.createUri("http://www.zebra.com/apps/r/nfc?mBL=00074D112233&c=ZQ520"))
        controller.newIntent(
            Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(tag))
        )

        // The snackbar text view is found by the Material library's id and is null until a
        // snackbar is shown.
        val snackbar = { main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitFor(state = { "snackbar=${snackbar()}" }) { snackbar() == "Printer 'ZQ520' is paired." }
        val printers = (main.dependenciesStore[PrintScanViewDependencies::class.java] as PrintScanViewDependencies).printersManager()
        // getDefaultPrinter is a suspend call, so runBlocking runs it on the test thread. A null
        // printer gives a null name and fails the check.
        assertEquals("ZQ520", runBlocking { printers.getDefaultPrinter() }?.name)
    }
}
