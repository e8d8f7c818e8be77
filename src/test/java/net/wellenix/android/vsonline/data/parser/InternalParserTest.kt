package net.wellenix.android.vsonline.data.parser

import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import net.wellenix.android.dlparser.DLParser
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Offline parsing of licence barcodes: InternalParser over DLParser, as ScanParserImpl uses it
 * when the cloud is not reachable.
 */
@RunWith(RobolectricTestRunner::class)
class InternalParserTest {

    private val parser = InternalParser(lazy { DLParser() })

    private fun parse(text: String): Result<ParsedScanEntry, Exception> = runBlocking {
        val entry = BinaryScanEntry(text.toByteArray(Charsets.ISO_8859_1)).apply {
            this.text = text
            owner = AccountEntity("device", "secret")
            uid = UUID.randomUUID()
            location = TrackedLocation(37.5, -77.4)
        }
        parser.parse(entry)
    }

    private fun scanOf(result: Result<ParsedScanEntry, Exception>): ScanEntity {
        assertTrue("expected Success but was $result", result is Success)
        return (result as Success).value.scan
    }

    private fun Date.ymd(): Triple<Int, Int, Int> = Calendar.getInstance().let {
        it.time = this
        Triple(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun usLicenceVersion8() {
        val scan = scanOf(parse(US_V8))

        assertEquals("T64235789", scan.cardIdentification.licenseNumber)
        assertEquals("636000", scan.cardIdentification.iin)
        assertEquals(Triple(2024, 12, 10), scan.cardIdentification.exp!!.ymd())
        assertEquals("MICHAEL", scan.person.firstName)
        assertEquals("JOHN", scan.person.middleName)
        assertEquals("SAMPLE", scan.person.lastName)
        assertEquals("Michael John Sample", scan.person.fullName)
        assertEquals(Gender.Male, scan.person.gender)
        assertEquals(Triple(1986, 6, 6), scan.person.dob.ymd())
        assertEquals("2300 WEST BROAD STREET", scan.address.address)
        assertEquals("RICHMOND", scan.address.city)
        assertEquals("VA", scan.address.jc)
        assertEquals("23269-0000", scan.address.postalCode)
        assertEquals("USA", scan.address.countryCode)
        assertEquals(US_V8, scan.trackString)
    }

    @Test
    fun version1LicenceWithFullNameAndYearFirstDates() {
        val scan = scanOf(parse(V1))

        assertEquals("123456789", scan.cardIdentification.licenseNumber)
        assertEquals(Triple(2028, 1, 31), scan.cardIdentification.exp!!.ymd())
        assertEquals("FIRST", scan.person.firstName)
        assertEquals("MIDDLE", scan.person.middleName)
        assertEquals("LAST", scan.person.lastName)
        assertEquals(Gender.Female, scan.person.gender)
        assertEquals(Triple(1975, 2, 15), scan.person.dob.ymd())
        assertEquals("CO", scan.address.jc)
    }

    @Test
    fun canadianLicenceWithGivenNames() {
        val scan = scanOf(parse(CANADA))

        assertEquals("S1234-56789-01234", scan.cardIdentification.licenseNumber)
        assertEquals("JANE", scan.person.firstName)
        assertEquals("ANN", scan.person.middleName)
        assertEquals("SMITH", scan.person.lastName)
        assertEquals(Triple(1990, 12, 31), scan.person.dob.ymd())
        assertEquals(Triple(2030, 1, 15), scan.cardIdentification.exp!!.ymd())
        assertEquals("CAN", scan.address.countryCode)
        assertEquals("ON", scan.address.jc)
        assertEquals("M5H 1A1", scan.address.postalCode)
    }

    @Test
    fun malformedDateFieldFailsTheParse() {
        val result = parse(US_V8.replace("DBB06061986", "DBB06/06/86"))

        assertTrue(result is Error)
        assertTrue((result as Error).error is DLParser.DLParserException)
    }

    private companion object {
        const val US_V8 = "@\n\u001e\rANSI 636000080002DL00410278ZV03190008DLDAQT64235789\nDCSSAMPLE\nDDEN\n" +
            "DACMICHAEL\nDDFN\nDADJOHN\nDDGN\nDCAD\nDCBK\nDCDPH\nDBD06062019\nDBB06061986\nDBA12102024\n" +
            "DBC1\nDAU068 in\nDAYBRO\nDAG2300 WEST BROAD STREET\nDAIRICHMOND\nDAJVA\nDAK232690000  \n" +
            "DCF2424244747474786102204\nDCGUSA\nDCK123456789\nDDAF\nDDB06062018\nDDD1\rZVZVA01\r"

        const val V1 = "@\n\u001e\rANSI 6360200101DL00290192DLDAQ123456789\nDAALAST,FIRST,MIDDLE\n" +
            "DAG123 MAIN ST\nDAIDENVER\nDAJCO\nDAK80202\nDBA20280131\nDBB19750215\nDBCF\r"

        const val CANADA = "@\n\u001e\rANSI 636012030001DL00310200DLDAQS1234-56789-01234\nDCSSMITH\n" +
            "DCTJANE ANN\nDBB19901231\nDBA20300115\nDBC2\nDAG10 KING ST W\nDAITORONTO\nDAJON\n" +
            "DAKM5H 1A1\nDCGCAN\r"
    }
}
