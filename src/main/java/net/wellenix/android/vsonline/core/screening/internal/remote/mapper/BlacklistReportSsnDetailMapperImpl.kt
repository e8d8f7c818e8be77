/*
 * Renders an SsnDetail as text, taking fields in a fixed order: name, address, phone, SSN on file,
 * date of birth with its result, then reported date with the result. Each value goes through a
 * non-blank check, and a labelled entry is added only when it passes. Date and message fields are
 * first turned into strings by the two injected mappers, so their output faces the same check. ZIP
 * and ZIP Plus Four values are passed through formatZipCode before being added.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DateParts
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Message
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.SsnDetail

/**
 * The class holds no state beyond the two injected mappers, so Dagger's Reusable scope may hand
 * the same instance to several callers.
 */
@Reusable
internal class BlacklistReportSsnDetailMapperImpl @Inject constructor(
    private val messageMapper: BlacklistReportFieldAsStringMapper<Message?>,
    private val datePartsMapper: BlacklistReportFieldAsStringMapper<DateParts?>
) : BlacklistReportFieldAsStringMapper<SsnDetail?> {

    // Appends each non-blank field as a labelled line
    override fun SsnDetail?.transform(): String = joinToString { sb ->
        sb.takeNotBlank(firstName) { append("First Name: ", it) }
            .takeNotBlank(middleInitial) { append("Middle Name: ", it) }
            .takeNotBlank(lastName) { append("Last Name: ", it) }

            .takeNotBlank(street) { append("Street: ", it) }
            .takeNotBlank(city) { append("City: ", it) }
            .takeNotBlank(state) { append("State: ", it) }
            .takeNotBlank(zipCode) { append("ZIP: ", it.formatZipCode()) }
            .takeNotBlank(zipPlusFour) { append("ZIP Plus Four: ", it.formatZipCode()) }

            .takeNotBlank(areaCode) { append("Area Code: ", it) }
            .takeNotBlank(phone) { append("Phone: ", it) }

            .takeNotBlank(ssnOnFile) { append("SSN On File: ", it) }

            .takeNotBlank(datePartsMapper(dateOfBirth)) { append("DOB: ", it) }
            .takeNotBlank(messageMapper(dateOfBirthResult)) { append("DOB Result: ", it) }

            .takeNotBlank(datePartsMapper(reportedDate)) { append("Reported Date: ", it) }
            .takeNotBlank(messageMapper(result)) { append("Result: ", it) }
    }
}
