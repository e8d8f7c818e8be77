/*
 * Request body for one page of history, written with the JSON names given here plus the properties
 * it inherits from DeviceRequest; the page length defaults to 50.
 */
package net.wellenix.android.vsonline.data.vscloud.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import net.wellenix.android.vsonline.domain.history.HistoryFilter

@JsonClass(generateAdapter = true)
class HistoryRequest(
        @Json(name = "PageNumber") val pageNumber: Int,
        @Json(name = "PageLength") val pageLength: Int = 50,
) : DeviceRequest() {

    @Json(name = "SearchWord")
    @NullableString
    var searchWord: String? = null

    @Json(name = "From")
    @DateTimeUTC
    var dateFrom: Date? = null

    @Json(name = "To")
    @DateTimeUTC
    var dateTo: Date? = null

    /**
     * Builds a request from a HistoryFilter by running the primary constructor and then copying
     * the filter's search word and date bounds into the nullable properties.
     */
    constructor(pageNumber: Int, pageLength: Int, filter: HistoryFilter)
            : this(pageNumber, pageLength) {
        searchWord = filter.searchWord
        dateFrom = filter.dateFrom
        dateTo = filter.dateTo
    }

}
