/*
 * Converts JSON objects to and from CreateCardResponse through Moshi, mapping thirteen JSON keys
 * to properties. The constructor resolves one delegate adapter per property from the supplied
 * Moshi instance. Both fromJson and toJson route each value through its delegate. fromJson
 * collects values key by key into local variables, then copies them onto a freshly constructed
 * CreateCardResponse, so absent keys keep that object's defaults. toJson always writes every key,
 * in a fixed order, whatever was present when the object was read.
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

@Suppress("DEPRECATION")
class CreateCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateCardResponse>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * numbered branches in fromJson. Matching is exact, so a key spelled with different case, such
     * as "alertsSended", falls into the unknown-key branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AlertsSended",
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
     * Each delegate is looked up once here and reused for every read and write. The last argument
     * names the property for Moshi's error reporting.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "alertsSended")

    private val nullableAlertListNotificationAdapter: JsonAdapter<AlertListNotification?> =
        moshi.adapter(AlertListNotification::class.java, emptySet(), "alertListNotification")

    private val nullableListOfAlertListNotificationAdapter: JsonAdapter<List<AlertListNotification>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AlertListNotification::class.java),
            emptySet(),
            "alertListNotifications"
        )

    private val nullableCardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(), "card")

    /**
     * The qualifier set is read back from this field's own annotation, looked up by the field's
     * name as a string. Renaming the property without updating that string makes the lookup fail
     * when the adapter is constructed.
     */
    @field:NullableInteger
    private val intAtNullableIntegerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        Types.getFieldJsonQualifierAnnotations(CreateCardResponseJsonAdapter::class.java, "intAtNullableIntegerAdapter"),
        "idVisitor"
    )

    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(CreateCardResponseJsonAdapter::class.java, "nullableStringAtNullableStringAdapter"),
        "lastLocation"
    )

    @field:DateTimeUTC
    private val nullableDateAtDateTimeUTCAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        Types.getFieldJsonQualifierAnnotations(CreateCardResponseJsonAdapter::class.java, "nullableDateAtDateTimeUTCAdapter"),
        "lastVisit"
    )

    private val nullableMultiScanNotificationAdapter: JsonAdapter<MultiScanNotification?> =
        moshi.adapter(MultiScanNotification::class.java, emptySet(), "multiScanNotification")

    private val nullableStatisticsAdapter: JsonAdapter<Statistics?> = moshi.adapter(Statistics::class.java, emptySet(), "statistics")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "totalVisits")

    private val nullableListOfWarningAdapter: JsonAdapter<List<Warning>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Warning::class.java),
            emptySet(),
            "warnings"
        )

    /**
     * This uses the same qualifier as the lastLocation adapter but is typed non-null. fromJson
     * still treats a null result from it as an error.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(CreateCardResponseJsonAdapter::class.java, "stringAtNullableStringAdapter"),
        "status"
    )

    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ValidationResult::class.java),
            emptySet(),
            "validationResult"
        )

    /**
     * A capacity of 40 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 18 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CreateCardResponse").append(')')
    }

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): CreateCardResponse {
        // Properties that may not be null are held as nullable locals, so null here means the key
        // was never seen.
        var alertsSended: Boolean? = null
        var alertListNotification: AlertListNotification? = null
        var alertListNotifications: List<AlertListNotification>? = null
        var card: Card? = null
        var idVisitor: Int? = null
        var lastLocation: String? = null
        var lastVisit: Date? = null
        var multiScanNotification: MultiScanNotification? = null
        var statistics: Statistics? = null
        var totalVisits: Long? = null

        reader.beginObject()

        // For properties that may legitimately be null, a separate flag records that the key was
        // read. An explicit JSON null then overwrites the default, while an absent key keeps it.
        var alertListNotificationSet = false
        var alertListNotificationsSet = false
        var cardSet = false
        var lastLocationSet = false
        var lastVisitSet = false
        var multiScanNotificationSet = false
        var statisticsSet = false
        var warningsSet = false
        var validationResultSet = false

        var status: String? = null
        var warnings: List<Warning>? = null
        var validationResults: List<ValidationResult>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, including nested
                    // objects and arrays, so the reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null property is rejected with both the
                    // property name and the JSON name, rather than silently keeping the default.
                    alertsSended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertsSended", "AlertsSended", reader)
                }

                1 -> {
                    alertListNotification = nullableAlertListNotificationAdapter.fromJson(reader)
                    alertListNotificationSet = true
                    continue
                }

                2 -> {
                    alertListNotifications = nullableListOfAlertListNotificationAdapter.fromJson(reader)
                    alertListNotificationsSet = true
                    continue
                }

                3 -> {
                    card = nullableCardAdapter.fromJson(reader)
                    cardSet = true
                    continue
                }

                4 -> {
                    idVisitor = intAtNullableIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idVisitor", "idVisitor", reader)
                }

                5 -> {
                    lastLocation = nullableStringAtNullableStringAdapter.fromJson(reader)
                    lastLocationSet = true
                    continue
                }

                6 -> {
                    lastVisit = nullableDateAtDateTimeUTCAdapter.fromJson(reader)
                    lastVisitSet = true
                    continue
                }

                7 -> {
                    multiScanNotification = nullableMultiScanNotificationAdapter.fromJson(reader)
                    multiScanNotificationSet = true
                    continue
                }

                8 -> {
                    statistics = nullableStatisticsAdapter.fromJson(reader)
                    statisticsSet = true
                    continue
                }

                9 -> {
                    totalVisits = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalVisits", "TotalVisits", reader)
                }

                10 -> {
                    warnings = nullableListOfWarningAdapter.fromJson(reader)
                    warningsSet = true
                    continue
                }

                11 -> {
                    status = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status", reader)
                }

                12 -> {
                    validationResults = nullableListOfValidationResultAdapter.fromJson(reader)
                    validationResultSet = true
                    continue
                }
            }
        }

        reader.endObject()

        // Example: the input {"Card": null, "TotalVisits": 3} sets card to null because cardSet is
        // true and sets totalVisits to 3. Every other property keeps whatever the no-argument
        // constructor assigned. If a key is repeated in the input, it is read each time and the
        // last occurrence wins.
        return CreateCardResponse().apply {
            this.alertsSended = alertsSended ?: this.alertsSended
            this.alertListNotification = if (alertListNotificationSet) alertListNotification else this.alertListNotification
            this.alertListNotifications = if (alertListNotificationsSet) alertListNotifications else this.alertListNotifications
            this.card = if (cardSet) card else this.card
            this.idVisitor = idVisitor ?: this.idVisitor
            this.lastLocation = if (lastLocationSet) lastLocation else this.lastLocation
            this.lastVisit = if (lastVisitSet) lastVisit else this.lastVisit
            this.multiScanNotification = if (multiScanNotificationSet) multiScanNotification else this.multiScanNotification
            this.statistics = if (statisticsSet) statistics else this.statistics
            this.totalVisits = totalVisits ?: this.totalVisits
            this.warnings = if (warningsSet) warnings else this.warnings
            this.status = status ?: this.status
            // The plural local feeds the singular validationResult property, which holds a list.
            this.validationResult = if (validationResultSet) validationResults else this.validationResult
        }
    }

    /**
     * Absence cannot be expressed on output: every property is handed to its delegate even when it
     * is null.
     */
    override fun toJson(writer: JsonWriter, value: CreateCardResponse?) {
        // A null response is refused outright. Callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written with the same spelling that the options list matches, so output read
        // back through fromJson lands on the same properties.
        writer.beginObject()
        writer.name("AlertsSended")
        booleanAdapter.toJson(writer, value.alertsSended)

        writer.name("AlertListNotification")
        nullableAlertListNotificationAdapter.toJson(writer, value.alertListNotification)

        writer.name("AlertListNotifications")
        nullableListOfAlertListNotificationAdapter.toJson(writer, value.alertListNotifications)

        writer.name("Card")
        nullableCardAdapter.toJson(writer, value.card)

        writer.name("idVisitor")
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
        writer.endObject()
    }
}
