// Stand-in for the maker's separate, licensed offline AAMVA parser library (not available): accepts no licence, so the app's offline parsing stops at its licence check; parse reads AAMVA text for the cloud stand-in.
package net.wellenix.android.dlparser

import android.content.Context
import java.util.Locale

/**
 * Offline reader of the AAMVA data of US and Canadian driver licences and ID cards (the PDF417
 * text): header, subfile designators and the data elements of the DL or ID subfile.
 */
class DLParser {

    /** No licence is valid for this stand-in. */
    fun setup(context: Context, license: String) {
        throw DLParserException("Invalid license key.")
    }

    @Throws(DLParserException::class)
    fun parse(data: ByteArray): DLResult {
        val text = String(data, Charsets.ISO_8859_1)
        val header = Header.read(text)
        val elements = readElements(text, header)
        if (elements.isEmpty()) {
            throw DLParserException("No AAMVA data elements found")
        }
        val names = Names.from(elements)
        val jurisdiction = elements["DAJ"].orEmpty()
        val countryCode = when (elements["DCG"]?.uppercase(Locale.US)) {
            "CAN" -> "CAN"
            "USA" -> "USA"
            else -> if (jurisdiction in CANADIAN_JURISDICTIONS) "CAN" else "USA"
        }
        return DLResult(
            licenseNumber = elements["DAQ"].orEmpty(),
            firstName = names.first,
            middleName = names.middle,
            lastName = names.last,
            gender = when (elements["DBC"]?.uppercase(Locale.US)) {
                "1", "M" -> "Male"
                "2", "F" -> "Female"
                else -> null
            },
            birthdate = elements["DBB"]?.let { date("DBB", it) }.orEmpty(),
            expirationDate = elements["DBA"]?.let { date("DBA", it) }.orEmpty(),
            address1 = elements["DAG"],
            address2 = elements["DAH"],
            city = elements["DAI"].orEmpty(),
            jurisdictionCode = jurisdiction,
            postalCode = elements["DAK"].orEmpty(),
            countryCode = countryCode,
            country = if (countryCode == "CAN") "Canada" else "United States",
            iin = header?.iin.orEmpty()
        )
    }

    /**
     * Elements of the DL (or ID) subfile: a three letter id followed by its value, one a line.
     */
    private fun readElements(text: String, header: Header?): Map<String, String> {
        val start = header?.subfileStart(text) ?: SUBFILE.find(text)?.range?.first
            ?: throw DLParserException("Not an AAMVA document")
        val elements = LinkedHashMap<String, String>()
        text.substring(start + 2)
            .split('\n', '\r', '\u001e')
            .forEach { line ->
                val match = ELEMENT.matchEntire(line.trimStart()) ?: return@forEach
                val id = match.groupValues[1]
                val value = match.groupValues[2].trim()
                // The first occurrence wins; the jurisdiction-specific subfile may repeat ids.
                if (value.isNotEmpty() && id !in elements) elements[id] = value
            }
        return elements
    }

    private class Header(
        val iin: String,
        val fileStart: Int,
        val designators: List<Triple<String, Int, Int>>
    ) {
        /**
         * Start of the DL or ID subfile: at its designated offset when the type stands there,
         * else the first place after the designators where it does.
         */
        fun subfileStart(text: String): Int? {
            val designator = designators.firstOrNull { it.first == "DL" || it.first == "ID" }
                ?: return null
            val offset = fileStart + designator.second
            if (text.startsWith(designator.first, offset)) return offset
            val index = text.indexOf(designator.first + "D", fileStart + HEADER_LENGTH)
            return index.takeIf { it >= 0 }
        }

        companion object {
            private const val HEADER_LENGTH = 21

            fun read(text: String): Header? {
                val match = HEADER.find(text) ?: return null
                val iin = match.groupValues[2]
                val version = match.groupValues[3].toInt()
                var pos = match.range.last + 1
                // Version 1 headers have no jurisdiction version field.
                if (version >= 2) pos += 2
                val entries = text.substring(pos, minOf(pos + 2, text.length)).toIntOrNull() ?: 1
                pos += 2
                val designators = (0 until entries).mapNotNull { i ->
                    val at = pos + i * 10
                    if (at + 10 > text.length) return@mapNotNull null
                    val type = text.substring(at, at + 2)
                    val offset = text.substring(at + 2, at + 6).toIntOrNull() ?: return@mapNotNull null
                    val length = text.substring(at + 6, at + 10).toIntOrNull() ?: return@mapNotNull null
                    Triple(type, offset, length)
                }
                val compliance = text.lastIndexOf('@', match.range.first)
                val fileStart = if (compliance >= 0) compliance else maxOf(0, match.range.first - 4)
                return Header(iin, fileStart, designators)
            }
        }
    }

    private class Names(val first: String, val middle: String, val last: String) {
        companion object {
            fun from(elements: Map<String, String>): Names {
                // Version 1 cards may carry only the full name: LAST,FIRST,MIDDLE
                val full = elements["DAA"]?.split(',', '$')?.map(String::trim).orEmpty()
                val given = elements["DCT"]?.split(',', ' ', '$')?.filter(String::isNotBlank).orEmpty()
                val last = elements["DCS"] ?: elements["DAB"] ?: full.getOrNull(0).orEmpty()
                val first = elements["DAC"] ?: given.getOrNull(0) ?: full.getOrNull(1).orEmpty()
                val middle = elements["DAD"]
                    ?: given.drop(1).joinToString(" ").takeIf(String::isNotEmpty)
                    ?: full.drop(2).joinToString(" ")
                return Names(first, middle, last)
            }
        }
    }

    /**
     * AAMVA dates are MMDDCCYY (US, version 2 and later) or CCYYMMDD (Canada, version 1); the
     * result is MM/dd/yyyy.
     */
    private fun date(id: String, value: String): String {
        if (!DATE.matches(value)) {
            throw DLParserException("Malformed date in $id: $value")
        }
        val (month, day, year) = if (value.substring(0, 4).toInt() > 1231) {
            Triple(value.substring(4, 6), value.substring(6, 8), value.substring(0, 4))
        } else {
            Triple(value.substring(0, 2), value.substring(2, 4), value.substring(4, 8))
        }
        if (month.toInt() !in 1..12 || day.toInt() !in 1..31) {
            throw DLParserException("Malformed date in $id: $value")
        }
        return "$month/$day/$year"
    }

    class DLResult(
        val licenseNumber: String,
        val firstName: String,
        val middleName: String,
        val lastName: String,
        val gender: String?,
        val birthdate: String,
        val expirationDate: String,
        val address1: String?,
        val address2: String?,
        val city: String,
        val jurisdictionCode: String,
        val postalCode: String,
        val countryCode: String,
        val country: String,
        val iin: String
    )

    class DLParserException(message: String, cause: Throwable? = null) : Exception(message, cause)

    private companion object {
        val HEADER = Regex("(ANSI |AAMVA)(\\d{6})(\\d{2})")
        val SUBFILE = Regex("(DL|ID)D[A-Z]{2}")
        val ELEMENT = Regex("(D[A-Z]{2})(.*)")
        val DATE = Regex("\\d{8}")
        val CANADIAN_JURISDICTIONS =
            setOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }
}
