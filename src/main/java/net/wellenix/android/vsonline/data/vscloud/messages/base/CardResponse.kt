/*
 * Extends the base reply with card data: visitor id, visit count, last location and time, alert,
 * multi-scan and warning notices, the card and statistics. Every object and list field defaults to
 * null, so callers must check it before use.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.base

import com.squareup.moshi.Json
import net.wellenix.android.vsonline.data.vscloud.model.AlertListNotification
import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.data.vscloud.model.MultiScanNotification
import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.data.vscloud.model.Warning
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import java.util.Date

abstract class CardResponse : BaseResponse() {

    @Json(name = "LastLocation")
    @NullableString
    var lastLocation: String? = null

    /**
     * This key is lowercase "idVisitor", unlike the PascalCase keys around it, and must match the
     * server's spelling exactly.
     */
    @Json(name = "idVisitor")
    @NullableInteger
    var idVisitor: Int = 0

    @Json(name = "TotalVisits")
    var totalVisits: Long = 0

    /**
     * DateTimeUTC selects the qualified adapter Moshi uses to convert this date.
     */
    @Json(name = "LastVisit")
    @DateTimeUTC
    var lastVisit: Date? = null

    /**
     * The plural list key and the singular AlertListNotification key below are mapped to separate
     * fields.
     */
    @Json(name = "AlertListNotifications")
    var alertListNotifications: List<AlertListNotification>? = null

    @Json(name = "AlertListNotification")
    var alertListNotification: AlertListNotification? = null

    @Json(name = "MultiScanNotification")
    var multiScanNotification: MultiScanNotification? = null

    @Json(name = "Warnings")
    var warnings: List<Warning>? = null

    @Json(name = "Card")
    var card: Card? = null

    @Json(name = "Statistics")
    var statistics: Statistics? = null
}
