/*
 * Carries a driver's-licence scan from a USB scanner to the screen. After the reset and sign-in,
 * routeFromSplash gives the intent the start routing leads to, which must be ActivityMain;
 * building that activity makes the app request ServiceWorker, which the test starts itself. A
 * shadow FTDI device is then registered with UsbManager and announced by an attach broadcast. Once
 * the ESEEK reader's worker holds an open connection, the test pushes the licence bytes into that
 * connection. It waits for MainViewModel to switch to ScanDetailsView and checks the visible texts
 * for the parsed name and expiry date.
 */
package net.wellenix.readersservice

import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.di.routeFromSplash
import net.wellenix.android.vsonline.di.useCloudStandIn
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel
import net.wellenix.readersservice.readers.ReaderConstants
import net.wellenix.readersservice.readers.ReadersManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.cloud.CloudStandIn

/**
 * Job 4 from the hardware reader: with a device signed in, the main screen's readers drawer starts
 * the readers service; a licence read by a USB (FTDI) scanner reaches ActivityMain as the ON_DATA
 * broadcast and becomes a parsed, saved scan shown in the scan details.
 */
@RunWith(RobolectricTestRunner::class)
class UsbScanToMainScreenTest {
    /**
     * Uses the same user name and password that signedIn stores as the active account.
     */
    private val cloud = CloudStandIn("device=user:secret")
    private val app = injectedApp()
    private var service: ServiceController<ServiceWorker>? = null

    @Before
    fun signedIn() {
        resetReadersService()
        app.useCloudStandIn(cloud)
        runBlocking {
            app.findApiDependencies<LauncherDependencies>().accountManager()
                .updateAccount(AccountEntity("user", "secret"), AccountMutation(isActive = true))
        }
    }

    @After
    fun stop() {
        service?.destroy()
        cloud.stop()
    }

    @Test
    fun scannedLicenceBecomesParsedScan() {
        val intent = routeFromSplash()
        // Checks that the app's start routing leads to the main screen for a signed-in account
        // before that screen is built.
        assertEquals(ActivityMain::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(ActivityMain::class.java, intent).setup().get()

        val started = shadowOf(app).nextStartedService
        assertEquals(ServiceWorker::class.java.name, started.component!!.className)
        // Robolectric only records the start request, so the service is created and started here
        // as the system would do it.
        service = Robolectric.buildService(ServiceWorker::class.java, started).create().startCommand(0, 1)

        val usb = app.getSystemService(Context.USB_SERVICE) as UsbManager
        // The true grants USB permission; D2xxManager.openByDescription gives null for a device
        // without permission.
        shadowOf(usb).addOrUpdateUsbDevice(ftdiScanner(), true)
        // The attach broadcast makes the reader look for the new device; the wait then lasts until
        // the reader's worker exposes an open connection.
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        waitFor("scanner opened") { usbConnection() != null }

        // ISO-8859-1 turns each character below 256 into one byte, so the control characters pass
        // unchanged and the byte count equals LICENCE.length. That count is the endpoint's packet
        // size, so the FT_Device pump takes the whole licence in one request.
        shadowOf(usbConnection()).writeIncomingData(LICENCE.toByteArray(Charsets.ISO_8859_1))
        // The destination changes in the ViewModel before the details view is drawn.
        waitFor("scan details") { main.model.destination.value is MainViewModel.Destination.ScanDetailsView }
        // Runs posted and delayed main-thread work over two seconds of looper time, so the details
        // view is laid out before its texts are collected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val shown = texts(main.window.decorView)
        // The expected name is assembled from the DAC, DAD and DCS elements of LICENCE; the date
        // comes from DBA08312030, read as month, day, year.
        assertTrue(shown.toString(), "John Quincy Doe" in shown)
        assertTrue(shown.toString(), "08/31/2030" in shown)
    }

    private fun ftdiScanner(): UsbDevice {
        // The scanner sends the licence in one packet.
        val endpoint = UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, LICENCE.length, 0)
        // A vendor-specific interface whose only endpoint is a bulk IN endpoint, the kind
        // FT_Device reads from.
        val intf = UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_VENDOR_SPEC, 255, 255).apply { setEndpoints(arrayOf(endpoint)) }
        val config = UsbConfiguration(1, "default", 0x80, 50).apply { setInterfaces(arrayOf(intf)) }
        // Vendor 0x0403 is what D2xxManager keeps when it lists devices, and the product name is
        // what it reports as the description and matches in openByDescription.
        return UsbDevice.Builder("/dev/bus/usb/001/002", 0x0403, 0x6001, 0, 0, 0, "FTDI", "ESEEK M250", "2.00",
            arrayOf(config), "A1", false, false, false, false, false)
            .build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String?) = "A1"
            })
    }

    /**
     * Follows private fields from the manager's ESEEK entry to the USB connection:
     * controller.mReader, then reader.mWorker (an AtomicReference), then worker.mDevice, then
     * device.mConnection. Gives null while there is no ESEEK entry or no worker yet.
     */
    private fun usbConnection(): UsbDeviceConnection? {
        val controller = ReadersManagerImpl.getInstance(app).getReader(ReaderConstants.ID_ESEEK) ?: return null
        val reader = field(controller, controller.javaClass, "mReader")
        val worker = (field(reader, reader.javaClass, "mWorker") as AtomicReference<*>).get() ?: return null
        val device = field(worker, worker.javaClass, "mDevice")
        return field(device, device.javaClass, "mConnection") as UsbDeviceConnection
    }

    /** The texts the screen shows. */
    private fun texts(view: View): List<String> = when {
        // Hidden views and their whole subtrees are skipped, so text from screens that are no
        // longer shown does not count.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * getDeclaredField searches only the given class, so a field inherited from a superclass is
     * not found.
     */
    private fun field(owner: Any, cls: Class<*>, name: String): Any =
        cls.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * Advances the main looper by 100 ms of looper time per round, checks the condition, then
     * sleeps 20 ms of real time; gives up after 20 s of wall-clock time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    companion object {
        /**
         * Each data element is a three-letter code followed by its value, one element per line,
         * and a carriage return ends the data; the assertions rely on DAC, DAD and DCS for the
         * name and DBA for the date.
         */
        const val LICENCE = "@\n\u001e\rANSI 636001080002DL00410248ZN02890017DLDCAD\nDCBNONE\nDCDNONE\n" +
            "DBA08312030\nDCSDOE\nDACJOHN\nDADQUINCY\nDBD08312022\nDBB08311985\nDBC1\nDAYBLU\nDAU070 in\n" +
            "DAG123 MAIN ST\nDAIALBANY\nDAJNY\nDAK122010000  \nDAQ123456789\nDCFZZ1234567\nDCGUSA\n" +
            "DDEN\nDDFN\nDDGN\r"
    }
}
