/*
 * Sends a licence barcode through the scan parser from the injected main-screen graph with no
 * cloud reachable, and expects the scan to end in the internal parser's Error. Because the parser
 * comes from the real dependency graph, the app's own wiring decides which parser handles the
 * bytes.
 */
package net.wellenix.android.vsonline.data.parser

import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Offline parsing of licence barcodes: with the cloud not reachable, the main screen's parser hands the
 * licence to InternalParser, whose parser library refuses the app's licence (none ships), so the scan
 * stops at that licence check.
 */
@RunWith(RobolectricTestRunner::class)
class InternalParserTest {

    @Test
    fun offlineLicenceStopsAtTheParsersLicenceCheck() {
        // injectedApp injects this test's Robolectric App, so findApiDependencies returns the real
        // main-screen graph rather than failing.
        val parser = injectedApp().findApiDependencies<MainScreenDependencies>().scanParser()

        // ISO-8859-1 maps each character to exactly one byte, so the control characters in the
        // payload reach the parser unchanged.
        val result = runBlocking { parser.parse(BinaryScanEntry(US_V8.toByteArray(Charsets.ISO_8859_1))) }

        // If parsing ever succeeds, the cast throws ClassCastException, so a Success fails the
        // test as well.
        assertEquals("Internal parser is not available.", (result as Error).error.message)
    }

    private companion object {
        /**
         * This is the raw barcode payload. It is kept as a string and turned into bytes where the
         * test uses it.
         */
        const val US_V8 = "@\n\u001e\rANSI 636000080002DL00410278ZV03190008DLDAQT64235789\nDCSSAMPLE\nDDEN\n" +
            "DACMICHAEL\nDDFN\nDADJOHN\nDDGN\nDCAD\nDCBK\nDCDPH\nDBD06062019\nDBB06061986\nDBA12102024\n" +
            "DBC1\nDAU068 in\nDAYBRO\nDAG2300 WEST BROAD STREET\nDAIRICHMOND\nDAJVA\nDAK232690000  \n" +
            "DCF2424244747474786102204\nDCGUSA\nDCK123456789\nDDAF\nDDB06062018\nDDD1\rZVZVA01\r"
    }
}
