/*
 * Tests the readers service without the app's screens. A bare FragmentActivity hosts
 * TestReadersView, and adding that fragment makes it request ServiceWorker, which the test creates
 * and starts. Once the ESEEK reader reports ENABLE, the test registers a local receiver for
 * ON_DATA, wakes the readers, plugs in a shadow FTDI scanner and pushes one packet into its
 * connection. It expects exactly that packet back as the EXTRA of one broadcast. It then suspends
 * the readers and pushes the packet again, and expects no second broadcast. Reflection reaches the
 * reader's private worker and USB connection.
 */
package net.wellenix.readersservice.readers.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import net.wellenix.readersservice.ServiceWorker
import net.wellenix.readersservice.resetReadersService
import net.wellenix.readersservice.base.Reader
import net.wellenix.readersservice.common.SettingsStorageImpl
import net.wellenix.readersservice.readers.ReaderConstants
import net.wellenix.readersservice.readers.ReadersManagerImpl
import net.wellenix.readersservice.ui.ReadersView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The readers service as the app joins it: a readers view starts the foreground service, the
 * service starts the readers (here the FTDI "ESEEK" USB reader, the one this host offers), and a
 * USB scanner's data goes out as the local broadcast ActivityMain listens to, only while the
 * readers are awake.
 */
@RunWith(RobolectricTestRunner::class)
class ReadersServiceTest {

    companion object {
        /**
         * The USB product name: the reader opens the device by it and stores it as the "_id"
         * setting.
         */
        const val SCANNER = "ESEEK M250"
        /**
         * Used both as the endpoint's maximum packet size and as the length of the scan array, so
         * one write fills exactly one read request.
         */
        const val PACKET = 64
    }

    /**
     * Keeps ReadersView's behaviour apart from its UI: the view is an empty FrameLayout and
     * invalidate does nothing, so the test reads state only through readersController().
     */
    class TestReadersView : ReadersView() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)

        override fun invalidate() {
        }
    }

    /**
     * The plain Robolectric application, with no injected app and no sign-in, because only the
     * readers library is under test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var view: TestReadersView
    private lateinit var service: ServiceController<ServiceWorker>

    @Before
    fun startReaders() {
        resetReadersService()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        view = TestReadersView()
        // commitNow attaches the fragment at once, so its service request is already recorded when
        // nextStartedService is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, view).commitNow()

        // ReadersView asked for the readers service; run it as the system would.
        val started = shadowOf(app).nextStartedService
        assertEquals(ServiceWorker::class.java.name, started.component!!.className)
        service = Robolectric.buildService(ServiceWorker::class.java, started).create().startCommand(0, 1)

        // Setup ends only once the ESEEK reader is ENABLE, the state from which the wake and
        // suspend steps start.
        waitFor("ESEEK reader enabled") {
            view.readersController().readers.any { it.id === ReaderConstants.ID_ESEEK && it.state == Reader.State.ENABLE }
        }
    }

    @After
    fun stopReaders() {
        service.destroy()
    }

    @Test
    fun usbScannerDataIsBroadcastWhileAwakeAndDroppedWhileSuspended() {
        // LocalBroadcastManager delivers on the main looper, so the receiver runs only during
        // idleMain calls; for that reason every wait and the final check idle the looper first.
        val received = mutableListOf<ByteArray>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The !! fails the test if an ON_DATA broadcast arrives without a byte-array
                // EXTRA.
                received.add(intent.getByteArrayExtra(ReaderConstants.EXTRA)!!)
            }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter(ReaderConstants.ON_DATA))
        view.readersController().awakeReaders()
        // The test takes a non-null acceptableTypes as the sign that the reader is awake, and null
        // as the sign that it is suspended.
        waitFor("reader awake") { eseekReader().acceptableTypes != null }

        // An FTDI serial scanner is plugged in; the reader opens it and remembers it.
        val usb = app.getSystemService(Context.USB_SERVICE) as UsbManager
        // The true grants permission, without which D2xxManager.openByDescription gives null.
        shadowOf(usb).addOrUpdateUsbDevice(ftdiScanner(), true)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        waitFor("scanner connection open") {
            SettingsStorageImpl.getInstance(app).getSettings(ReaderConstants.ID_ESEEK.toString())
                .getString("_id") == SCANNER
        }
        // A separate wait, because the stored "_id" can appear before the worker holding the
        // connection exists.
        waitFor("scanner read") { usbConnection() != null }

        // The text is 62 ASCII bytes; copyOf pads it with two zero bytes to 64, so the array
        // equals what one bulk read delivers, and assertArrayEquals compares the padding too.
        val scan = ("@\n\u001e\rANSI 636014040002DL00410278ZC03190024DLDAQD1234567\nDCSDOE\n").toByteArray()
            .copyOf(PACKET)
        shadowOf(usbConnection()).writeIncomingData(scan)
        waitFor("ON_DATA broadcast") { received.isNotEmpty() }
        // single() also fails if more than one broadcast arrived.
        assertArrayEquals(scan, received.single())

        view.readersController().suspendReaders()
        waitFor("reader suspended") { eseekReader().acceptableTypes == null }
        shadowOf(usbConnection()).writeIncomingData(scan)
        // 600 ms of real time gives the reader threads a chance to take up and forward the packet;
        // idleMain then delivers any broadcast posted meanwhile, so a size of 1 means the second
        // packet was dropped.
        Thread.sleep(600)
        idleMain()
        assertEquals(1, received.size)
    }

    private fun ftdiScanner(): UsbDevice {
        val endpoint = UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, PACKET, 0)
        val intf = UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_VENDOR_SPEC, 255, 255).apply { setEndpoints(arrayOf(endpoint)) }
        val config = UsbConfiguration(1, "default", 0x80, 50).apply { setInterfaces(arrayOf(intf)) }
        return UsbDevice.Builder("/dev/bus/usb/001/002", 0x0403, 0x6001, 0, 0, 0, "FTDI", SCANNER, "2.00",
            arrayOf(config), "A1", false, false, false, false, false)
            .build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String?) = "A1"
            })
    }

    /** The USB connection the reader's worker reads from (null until it runs). */
    private fun usbConnection(): UsbDeviceConnection? {
        // mWorker is looked up on ESEEKReader itself, because getDeclaredField sees only the
        // fields declared on the class it is given.
        val worker = field(eseekReader(), ESEEKReader::class.java, "mWorker")
            .let { (it as java.util.concurrent.atomic.AtomicReference<*>).get() } ?: return null
        val device = field(worker, worker.javaClass, "mDevice")
        return field(device, device.javaClass, "mConnection") as UsbDeviceConnection
    }

    /**
     * Throws NoSuchFieldException when cls does not itself declare the field; superclasses are not
     * searched.
     */
    private fun field(owner: Any, cls: Class<*>, name: String): Any {
        val f = cls.getDeclaredField(name)
        f.isAccessible = true
        return f.get(owner)
    }

    /**
     * The manager's entry is a controller that wraps the actual reader in its mReader field; the
     * cast fails if that reader is not an ESEEKReader.
     */
    private fun eseekReader(): ESEEKReader {
        val controller = ReadersManagerImpl.getInstance(app).getReader(ReaderConstants.ID_ESEEK)
        val field = controller.javaClass.getDeclaredField("mReader")
        field.isAccessible = true
        return field.get(controller) as ESEEKReader
    }

    /**
     * Runs every main-looper task that is due now without advancing the looper clock, unlike the
     * idleFor rounds in the other readers tests.
     */
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /** Readers run on their own threads and report through the main looper. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // A 5 s wall-clock limit; each round idles the main looper, checks the condition, then
        // sleeps 20 ms so the reader threads can run.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            idleMain()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
