/*
 * Turns a nullable DateParts into one string by passing month, day and year, in that order, to
 * takeNotBlank inside joinToString.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DateParts

/**
 * The implementation of [BlacklistReportFieldAsStringMapper] which maps [DateParts] to string (MM/DD/YYYY).
 */
@Reusable
internal class BlacklistReportDatePartsMapperImpl @Inject constructor() :
    BlacklistReportFieldAsStringMapper<DateParts?> {

    /** @see DataMapper.transform */
    override fun DateParts?.transform() = joinToString { sb ->
        sb.takeNotBlank(month) { append(it) }
            .takeNotBlank(day, delimiter) { append(it) }
            .takeNotBlank(year, delimiter) { append(it) }
    }

    companion object {

        /**
         * Passed with day and year only, because month is appended first and is given no
         * separator.
         */
        private const val delimiter = '/'
    }
}
