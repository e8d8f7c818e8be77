/*
 * Converts a CreateEmptyCardResponse to and from a JSON object through Moshi. The constructor asks
 * the given Moshi instance for one delegate adapter per property type and qualifier annotation, so
 * each one is resolved once and reused for every call. fromJson matches each incoming key against
 * a fixed name list, passes the value to the matching delegate, and records which keys it saw. It
 * then builds the object from the two constructor values and assigns the other properties only
 * where the JSON supplied them. toJson writes all fourteen keys in a fixed order through the same
 * delegates.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Date

import net.wellenix.android.vsonline.data.vscloud.model.AlertListNotification
import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.data.vscloud.model.MultiScanNotification
import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.model.Warning
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class CreateEmptyCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEmptyCardResponse>() {
    /**
     * selectName returns the position of the matched key in this list, and the when in fromJson
     * maps positions to properties, so inserting or reordering names shifts every branch. Matching
     * is exact and case-sensitive, so "idVisitor" must stay lowercase while the other keys start
     * with a capital.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CardId", "ResultMessage", "AlertListNotification", "AlertListNotifications",
        "Card", "idVisitor", "LastLocation", "LastVisit", "MultiScanNotification",
        "Statistics", "TotalVisits", "Warnings", "Status", "ValidationResult"
    )

    /**
     * Shared by CardId and TotalVisits. Both are read as non-null Long values, and the last
     * argument names the property in Moshi's error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "cardId")

    // Qualifier annotations on these fields are read back by name through Types.getFieldJsonQualifierAnnotations.
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(CreateEmptyCardResponseJsonAdapter::class.java, "stringAtNullableStringAdapter"),
        "resultMessage"
    )

    private val nullableAlertListNotificationAdapter: JsonAdapter<AlertListNotification?> = moshi.adapter(
        AlertListNotification::class.java, emptySet(), "alertListNotification"
    )

    private val nullableListOfAlertListNotificationAdapter: JsonAdapter<List<AlertListNotification>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AlertListNotification::class.java), emptySet(), "alertListNotifications"
    )

    private val nullableCardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(), "card")

    /**
     * Although the qualifier is NullableInteger, fromJson still throws if this delegate yields
     * null for idVisitor.
     */
    @field:NullableInteger
    private val intAtNullableIntegerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        Types.getFieldJsonQualifierAnnotations(CreateEmptyCardResponseJsonAdapter::class.java, "intAtNullableIntegerAdapter"),
        "idVisitor"
    )

    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(CreateEmptyCardResponseJsonAdapter::class.java, "nullableStringAtNullableStringAdapter"),
        "lastLocation"
    )

    /**
     * Because the DateTimeUTC qualifier is requested, Moshi must have an adapter registered for
     * Date with that annotation, or building this class fails.
     */
    @field:DateTimeUTC
    private val nullableDateAtDateTimeUTCAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        Types.getFieldJsonQualifierAnnotations(CreateEmptyCardResponseJsonAdapter::class.java, "nullableDateAtDateTimeUTCAdapter"),
        "lastVisit"
    )

    private val nullableMultiScanNotificationAdapter: JsonAdapter<MultiScanNotification?> = moshi.adapter(
        MultiScanNotification::class.java, emptySet(), "multiScanNotification"
    )

    private val nullableStatisticsAdapter: JsonAdapter<Statistics?> = moshi.adapter(Statistics::class.java, emptySet(), "statistics")

    private val nullableListOfWarningAdapter: JsonAdapter<List<Warning>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Warning::class.java), emptySet(), "warnings"
    )

    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ValidationResult::class.java), emptySet(), "validationResult"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateEmptyCardResponse)"
    }

    /**
     * Reads one JSON object. CardId and ResultMessage are required and non-null. idVisitor,
     * TotalVisits and Status may be missing but not null, and every other key may be missing or
     * null. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CreateEmptyCardResponse {
        var cardId: Long? = null
        var resultMessage: String? = null
        var alertListNotification: AlertListNotification? = null
        var alertListNotifications: List<AlertListNotification>? = null
        var card: Card? = null
        var idVisitor: Int? = null
        var lastLocation: String? = null
        var lastVisit: Date? = null
        var multiScanNotification: MultiScanNotification? = null
        var statistics: Statistics? = null
        var totalVisits: Long? = null
        var warnings: List<Warning>? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null

        // These flags separate an explicit JSON null from an absent key. For example,
        // {"CardId":1,"ResultMessage":"x","Card":null} leaves card null with cardSet true, so
        // result.card is set to null. If "Card" is left out, cardSet stays false and the object's
        // own default is kept.
        var alertListNotificationSet = false
        var alertListNotificationsSet = false
        var cardSet = false
        var lastLocationSet = false
        var lastVisitSet = false
        var multiScanNotificationSet = false
        var statisticsSet = false
        var warningsSet = false
        var validationResultSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for a non-null property throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> cardId = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "CardId", reader)
                1 -> resultMessage = this.stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resultMessage", "ResultMessage", reader)
                2 -> {
                    alertListNotification = this.nullableAlertListNotificationAdapter.fromJson(reader)
                    alertListNotificationSet = true
                }
                3 -> {
                    alertListNotifications = this.nullableListOfAlertListNotificationAdapter.fromJson(reader)
                    alertListNotificationsSet = true
                }
                4 -> {
                    card = this.nullableCardAdapter.fromJson(reader)
                    cardSet = true
                }
                5 -> idVisitor = this.intAtNullableIntegerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idVisitor", "idVisitor", reader)
                6 -> {
                    lastLocation = this.nullableStringAtNullableStringAdapter.fromJson(reader)
                    lastLocationSet = true
                }
                7 -> {
                    lastVisit = this.nullableDateAtDateTimeUTCAdapter.fromJson(reader)
                    lastVisitSet = true
                }
                8 -> {
                    multiScanNotification = this.nullableMultiScanNotificationAdapter.fromJson(reader)
                    multiScanNotificationSet = true
                }
                9 -> {
                    statistics = this.nullableStatisticsAdapter.fromJson(reader)
                    statisticsSet = true
                }
                10 -> totalVisits = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalVisits", "TotalVisits", reader)
                11 -> {
                    warnings = this.nullableListOfWarningAdapter.fromJson(reader)
                    warningsSet = true
                }
                12 -> status = this.stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "Status", reader)
                13 -> {
                    validationResult = this.nullableListOfValidationResultAdapter.fromJson(reader)
                    validationResultSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only cardId and resultMessage go through the constructor. If either key never appeared,
        // missingProperty throws after the object has been fully read.
        val result = CreateEmptyCardResponse(
            cardId = cardId ?: throw Util.missingProperty("cardId", "CardId", reader),
            resultMessage = resultMessage ?: throw Util.missingProperty("resultMessage", "ResultMessage", reader)
        )

        // Properties are assigned after construction, so they must be mutable. Each keeps the
        // default chosen by CreateEmptyCardResponse unless its key was present.
        result.alertListNotification = if (alertListNotificationSet) alertListNotification else result.alertListNotification
        result.alertListNotifications = if (alertListNotificationsSet) alertListNotifications else result.alertListNotifications
        result.card = if (cardSet) card else result.card
        // No flag is needed here because a null local can only mean the key was absent; a JSON
        // null already threw in the loop.
        result.idVisitor = idVisitor ?: result.idVisitor
        result.lastLocation = if (lastLocationSet) lastLocation else result.lastLocation
        result.lastVisit = if (lastVisitSet) lastVisit else result.lastVisit
        result.multiScanNotification = if (multiScanNotificationSet) multiScanNotification else result.multiScanNotification
        result.statistics = if (statisticsSet) statistics else result.statistics
        result.totalVisits = totalVisits ?: result.totalVisits
        result.warnings = if (warningsSet) warnings else result.warnings
        result.status = status ?: result.status
        result.validationResult = if (validationResultSet) validationResult else result.validationResult

        return result
    }

    /**
     * Writes every property under its JSON key in the same order as the options list. The same
     * shared delegates are used for reading and writing, so qualified conversions such as
     * DateTimeUTC apply in both directions.
     */
    override fun toJson(writer: JsonWriter, value: CreateEmptyCardResponse?) {
        // A null response is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardId")
        this.longAdapter.toJson(writer, value.cardId)
        writer.name("ResultMessage")
        this.stringAtNullableStringAdapter.toJson(writer, value.resultMessage)
        writer.name("AlertListNotification")
        this.nullableAlertListNotificationAdapter.toJson(writer, value.alertListNotification)
        writer.name("AlertListNotifications")
        this.nullableListOfAlertListNotificationAdapter.toJson(writer, value.alertListNotifications)
        writer.name("Card")
        this.nullableCardAdapter.toJson(writer, value.card)
        writer.name("idVisitor")
        this.intAtNullableIntegerAdapter.toJson(writer, value.idVisitor)
        writer.name("LastLocation")
        this.nullableStringAtNullableStringAdapter.toJson(writer, value.lastLocation)
        writer.name("LastVisit")
        this.nullableDateAtDateTimeUTCAdapter.toJson(writer, value.lastVisit)
        writer.name("MultiScanNotification")
        this.nullableMultiScanNotificationAdapter.toJson(writer, value.multiScanNotification)
        writer.name("Statistics")
        this.nullableStatisticsAdapter.toJson(writer, value.statistics)
        writer.name("TotalVisits")
        this.longAdapter.toJson(writer, value.totalVisits)
        writer.name("Warnings")
        this.nullableListOfWarningAdapter.toJson(writer, value.warnings)
        writer.name("Status")
        this.stringAtNullableStringAdapter.toJson(writer, value.status)
        writer.name("ValidationResult")
        this.nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
        writer.endObject()
    }
}
