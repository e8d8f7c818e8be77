/*
 * Converts UploadCardResponse objects to and from JSON objects with Moshi. The constructor asks
 * the given Moshi for one delegate adapter per member type, some of them picked by a qualifier
 * annotation on the field that holds the delegate. fromJson reads the object key by key into
 * locals, requires CardId and ResultMessage to build the instance, and copies the other values
 * onto it only where the JSON supplied them, so absent keys keep the class's defaults. toJson
 * writes the same fourteen keys back in a fixed order through the same delegates.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.model.AlertListNotification
import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.data.vscloud.model.MultiScanNotification
import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.model.Warning
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import java.util.Date

/**
 * All delegates are resolved once in the constructor, so if the given Moshi cannot supply an
 * adapter for a type or qualifier, construction throws rather than a later parse.
 */
class UploadCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadCardResponse>() {

    /**
     * Order matters: selectName returns the index of the matched key in this list, and the when in
     * fromJson maps each index to a branch, so inserting or reordering entries means renumbering
     * those branches. Matching is exact, so idVisitor is recognised only in that lower-case
     * spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CardId",
        "ResultMessage",
        "AlertListNotification",
        "AlertListNotifications",
        "Card",
        "idVisitor",
        "LastLocation",
        "LastVisit",
        "MultiScanNotification",
        "Statistics",
        "TotalVisits",
        "Warnings",
        "Status",
        "ValidationResult"
    )

    /**
     * Shared by CardId and TotalVisits, which both decode as Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "cardId")

    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
            "resultMessage"
        )

    private val nullableAlertListNotificationAdapter: JsonAdapter<AlertListNotification?> =
        moshi.adapter(AlertListNotification::class.java, emptySet(), "alertListNotification")

    private val nullableListOfAlertListNotificationAdapter: JsonAdapter<List<AlertListNotification>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AlertListNotification::class.java),
            emptySet(),
            "alertListNotifications"
        )

    private val nullableCardAdapter: JsonAdapter<Card?> =
        moshi.adapter(Card::class.java, emptySet(), "card")

    @field:NullableInteger
    private val intAtNullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "intAtNullableIntegerAdapter"),
            "idVisitor"
        )

    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtNullableStringAdapter"),
            "lastLocation"
        )

    @field:DateTimeUTC
    private val nullableDateAtDateTimeUTCAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtDateTimeUTCAdapter"),
            "lastVisit"
        )

    private val nullableMultiScanNotificationAdapter: JsonAdapter<MultiScanNotification?> =
        moshi.adapter(MultiScanNotification::class.java, emptySet(), "multiScanNotification")

    private val nullableStatisticsAdapter: JsonAdapter<Statistics?> =
        moshi.adapter(Statistics::class.java, emptySet(), "statistics")

    private val nullableListOfWarningAdapter: JsonAdapter<List<Warning>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Warning::class.java),
            emptySet(),
            "warnings"
        )

    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ValidationResult::class.java),
            emptySet(),
            "validationResult"
        )

    /**
     * Returns a fixed label naming the target type, useful when adapters are logged; 40 is only
     * the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("UploadCardResponse").append(')')
        }
    }

    /**
     * Builds one UploadCardResponse from the next JSON object. Example:
     * {"CardId":7,"ResultMessage":"ok","Card":null,"Extra":1} gives cardId 7 and resultMessage
     * "ok", sets card to null even if the class default is non-null, skips Extra, and leaves every
     * other property at its default. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): UploadCardResponse {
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

        reader.beginObject()

        // Flags for nullable fields that were present in the JSON, so absent ones keep their defaults.
        var alertListNotification_set = false
        var alertListNotifications_set = false
        var card_set = false
        var lastLocation_set = false
        var lastVisit_set = false
        var multiScanNotification_set = false
        var statistics_set = false
        var warnings_set = false
        var validationResult_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, naming both the
                    // Kotlin property and the JSON key; a key that never appears is caught only
                    // after the loop.
                    cardId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "CardId", reader)
                }

                1 -> {
                    resultMessage = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resultMessage", "ResultMessage", reader)
                }

                2 -> {
                    // Nullable members record presence in a separate flag, because a JSON null
                    // must still overwrite the default, and a null local alone could not tell that
                    // apart from an absent key.
                    alertListNotification = nullableAlertListNotificationAdapter.fromJson(reader)
                    alertListNotification_set = true
                }

                3 -> {
                    alertListNotifications = nullableListOfAlertListNotificationAdapter.fromJson(reader)
                    alertListNotifications_set = true
                }

                4 -> {
                    card = nullableCardAdapter.fromJson(reader)
                    card_set = true
                }

                5 -> {
                    // idVisitor, TotalVisits and Status need no flag: a null value throws, so a
                    // non-null local already means the key was present.
                    idVisitor = intAtNullableIntegerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idVisitor", "idVisitor", reader)
                }

                6 -> {
                    lastLocation = nullableStringAtNullableStringAdapter.fromJson(reader)
                    lastLocation_set = true
                }

                7 -> {
                    lastVisit = nullableDateAtDateTimeUTCAdapter.fromJson(reader)
                    lastVisit_set = true
                }

                8 -> {
                    multiScanNotification = nullableMultiScanNotificationAdapter.fromJson(reader)
                    multiScanNotification_set = true
                }

                9 -> {
                    statistics = nullableStatisticsAdapter.fromJson(reader)
                    statistics_set = true
                }

                10 -> {
                    totalVisits = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalVisits", "TotalVisits", reader)
                }

                11 -> {
                    warnings = nullableListOfWarningAdapter.fromJson(reader)
                    warnings_set = true
                }

                12 -> {
                    status = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "Status", reader)
                }

                13 -> {
                    validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                    validationResult_set = true
                }
            }
        }

        // endObject must follow the loop so the reader is left after the closing brace before the
        // required values are checked.
        reader.endObject()

        // Check required constructor parameters.
        val cardIdNonNull = cardId ?: throw Util.missingProperty("cardId", "CardId", reader)
        // A missing CardId or ResultMessage raises missingProperty; no other key is required, so
        // absent idVisitor, TotalVisits or Status fall back to defaults.
        val resultMessageNonNull = resultMessage ?: throw Util.missingProperty("resultMessage", "ResultMessage", reader)

        // Only the two required values pass through the constructor; the rest are assigned inside
        // apply, where this.x on the right reads the value the constructor already set, so a false
        // flag or a null local simply reassigns the default.
        return UploadCardResponse(cardIdNonNull, resultMessageNonNull).apply {
            this.alertListNotification =
                if (alertListNotification_set) alertListNotification else this.alertListNotification
            this.alertListNotifications =
                if (alertListNotifications_set) alertListNotifications else this.alertListNotifications
            this.card = if (card_set) card else this.card
            // Example: with no idVisitor key the local stays null and the constructor's value is
            // kept; with "idVisitor":3 the property becomes 3.
            this.idVisitor = idVisitor ?: this.idVisitor
            this.lastLocation = if (lastLocation_set) lastLocation else this.lastLocation
            this.lastVisit = if (lastVisit_set) lastVisit else this.lastVisit
            this.multiScanNotification =
                if (multiScanNotification_set) multiScanNotification else this.multiScanNotification
            this.statistics = if (statistics_set) statistics else this.statistics
            this.totalVisits = totalVisits ?: this.totalVisits
            this.warnings = if (warnings_set) warnings else this.warnings
            this.status = status ?: this.status
            this.validationResult = if (validationResult_set) validationResult else this.validationResult
        }
    }

    /**
     * Writes all fourteen keys in the order of options, passing nulls to the delegates; whether
     * null-valued keys appear in the output depends on the writer's serializeNulls setting. A null
     * top-level value is refused here; wrapping this adapter with nullSafe() writes JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: UploadCardResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardId")
        longAdapter.toJson(writer, value.cardId)
        writer.name("ResultMessage")
        stringAtNullableStringAdapter.toJson(writer, value.resultMessage)
        writer.name("AlertListNotification")
        nullableAlertListNotificationAdapter.toJson(writer, value.alertListNotification)
        writer.name("AlertListNotifications")
        nullableListOfAlertListNotificationAdapter.toJson(writer, value.alertListNotifications)
        writer.name("Card")
        nullableCardAdapter.toJson(writer, value.card)
        writer.name("idVisitor")
        // The key is written as idVisitor, matching the spelling fromJson expects, so the output
        // parses back into the same branch.
        intAtNullableIntegerAdapter.toJson(writer, value.idVisitor)
        writer.name("LastLocation")
        nullableStringAtNullableStringAdapter.toJson(writer, value.lastLocation)
        writer.name("LastVisit")
        nullableDateAtDateTimeUTCAdapter.toJson(writer, value.lastVisit)
        writer.name("MultiScanNotification")
        nullableMultiScanNotificationAdapter.toJson(writer, value.multiScanNotification)
        writer.name("Statistics")
        nullableStatisticsAdapter.toJson(writer, value.statistics)
        writer.name("TotalVisits")
        longAdapter.toJson(writer, value.totalVisits)
        writer.name("Warnings")
        nullableListOfWarningAdapter.toJson(writer, value.warnings)
        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)
        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
        // Closes the object opened at the start; every beginObject here must be matched for the
        // writer to accept further values.
        writer.endObject()
    }
}
