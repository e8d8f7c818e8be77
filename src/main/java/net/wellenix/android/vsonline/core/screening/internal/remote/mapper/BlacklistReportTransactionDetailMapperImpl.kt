/*
 * Builds the report text for a transaction detail: labelled id, date and customer reference lines,
 * then an Errors block rendered through the injected message mapper and a Warnings block built
 * from the trimmed warning strings.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Message
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.TransactionDetail

@Reusable
internal class BlacklistReportTransactionDetailMapperImpl @Inject constructor(
    private val messageMapper: BlacklistReportFieldAsStringMapper<Message?>
) : BlacklistReportFieldAsStringMapper<TransactionDetail?> {
    /**
     * The date passes through dateTimeFormat before its label is added, and warnings are only
     * trimmed, so their wording is not changed the way errors are by messageMapper.
     */
    override fun TransactionDetail?.transform() = joinToString(this) { sb ->
        sb.takeNotNull(id) { append("Id: ", it) }
            .takeNotNull(date) { append("Date: ", dateTimeFormat.format(it)) }
            .takeNotBlank(customerReference) { append("Customer Reference: ", it) }
        // Error entries are separated by a blank line and the block starts with an "Errors:"
        // heading line.
        sb.takeNotEmpty(messageMapper(errors)) { list -> list.joinTo(this, "\n\n", "Errors:\n") }
        sb.takeNotEmpty(warnings.mapToString { it?.trim() }) { list ->
            list.joinTo(this, "\n\n", "Warnings:\n")
        }
    }
}
