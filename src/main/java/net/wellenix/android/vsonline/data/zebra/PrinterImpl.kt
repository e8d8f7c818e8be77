/*
 * Sends scan details to a discovered Zebra printer over Bluetooth as a ZPL label. Calling print
 * only adds the preview to a queue. The queue is built lazily and later calls printInternal, which
 * opens a connection, stores the label format, then prints it with five field values.
 */
package net.wellenix.android.vsonline.data.zebra

import com.zebra.sdk.comm.ConnectionException
import com.zebra.sdk.printer.PrinterLanguage
import com.zebra.sdk.printer.ZebraPrinterFactory
import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import kotlinx.coroutines.delay
import net.wellenix.android.vsonline.data.zebra.util.ZebraBtConnection
import net.wellenix.android.vsonline.domain.zebra.PrintPreview
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrinterException
import net.wellenix.android.vsonline.domain.zebra.PrinterQueue

class PrinterImpl(
    id: String,
    override val name: String,
    private val printer: DiscoveredPrinter,
    private val queueFactory: PrinterQueue.Factory,
) : Printer {
    override val id: String = id

    /**
     * Built on first access by print or dispose, so disposing a printer that never printed still
     * creates its queue; the factory receives printInternal as its callback.
     */
    private val queue: PrinterQueue by lazy {
        queueFactory.create(this::printInternal)
    }

    override suspend fun print(preview: PrintPreview) {
        queue.add(preview)
    }

    override fun dispose() = queue.dispose()

    private suspend fun printInternal(preview: PrintPreview) {
        try {
            // Each job opens its own connection to the printer's address and writes the format
            // again before printing on that same connection.
            ZebraBtConnection.create(printer.address) { connection ->
                // Store the label format on the printer, then print it with the scan fields
                LABEL.byteInputStream().use { connection.write(it) }
                // Keys are the field numbers 1 to 5 declared in LABEL; values may be null, except
                // field 5, which becomes an empty string when the group is missing.
                val values = mutableMapOf<Int, String?>().apply {
                    put(1, preview.dateTime)
                    put(2, preview.person)
                    // Card id and state share field 3, separated by four spaces, e.g. cardId 1042
                    // and state Valid give "1042    Valid".
                    put(3, "${preview.cardId}    ${preview.state}")
                    put(4, preview.dob)
                    put(5, preview.group.orEmpty())
                }
                // Fills the stored format named NAME, which must match the name LABEL saves it
                // under.
                ZebraPrinterFactory.getInstance(PrinterLanguage.ZPL, connection)
                    .printStoredFormat(NAME, values)
            }
            // Pauses 200 ms after the connection block returns and before the job completes.
            delay(200)
        } catch (e: ConnectionException) {
            // Only connection failures are wrapped; any other exception leaves printInternal as it
            // was thrown.
            throw PrinterException("Unable to print scan", e)
        }
    }

    override fun toString(): String = "ZebraPrinter(printer=${printer}, name='$name')"

    companion object {
        private const val TAG = "ZebraPrinter"
        private const val NAME = "CARDINFO3X1"
        /**
         * ZPL that saves the format under the name held in NAME and defines fields 1 to 5 for
         * printInternal to fill.
         */
        private const val LABEL =
            "\ufeff\u0010CT~~CD,~CC^~CT~^XA^DFE:CARDINFO3X1.ZPL^FS~TA000~JSN^LT0^MNW^MTT^PON^PMN^LH0,0^JMA^PR6,6~SD15^JUS^LRN^CI27^PA0,1,1,0^MMT^PW609^LL203^LS0^CF0,18^FO20,22^FH\\^FN1\"ScanTime\"^FS^CF0,28^FO20,60^FB589,1,0,L^FH\\^FN2\"PersonName\"^FS^FO20,108^FH\\^FN3\"PersonID\"^FS^FO20,156^FH\\^FN4\"PersonDOB\"^FS^FO160,156^FB429,1,0,R^FH\\^FN5\"GroupName\"^FS^XZ"
        private const val FORMAT = "ZPL"
    }
}
