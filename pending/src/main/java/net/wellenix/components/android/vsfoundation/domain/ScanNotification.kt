/*
 * Defines every notification a scan can raise as one closed set of variants that can be serialized
 * with kotlinx.serialization. Variants that carry data are data classes, and those that carry none
 * are data objects. Status fields are encoded by the named custom serializers. Dates and times are
 * encoded by the date-time serializers instead of the library's defaults. Because the hierarchy is
 * sealed, a `when` over a ScanNotification can be exhaustive without an else branch.
 */
package net.wellenix.components.android.vsfoundation.domain

import common.GroupColor
import common.IdentiCheckStatusSerializer
import common.IdentiFraudStatusSerializer
import common.LocalDateSerializer
import common.OffsetDateTimeSerializer
import common.OverallStatusSerializer
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
sealed class ScanNotification {

    /**
     * The status goes through OverallStatusSerializer rather than the type's own serializer; the
     * next two variants follow the same pattern.
     */
    @Serializable
    data class OverallScanStatus(
        @Serializable(with = OverallStatusSerializer::class)
        val status: OverallStatus
    ) : ScanNotification()

    @Serializable
    data class IdentiFraudScanStatus(
        @Serializable(with = IdentiFraudStatusSerializer::class)
        val status: IdentiFraudStatus
    ) : ScanNotification()

    @Serializable
    data class IdentiCheckScanStatus(
        @Serializable(with = IdentiCheckStatusSerializer::class)
        val status: IdentiCheckStatus
    ) : ScanNotification()

    @Serializable
    data class AgeStatus(
        val isValid: Boolean
    ) : ScanNotification()

    @Serializable
    data class VeriLockStatus(
        val status: Boolean
    ) : ScanNotification()

    /**
     * This variant and the other data objects carry no fields, so their encoded form is only the
     * type tag.
     */
    @Serializable
    data object OfflineScanStatus : ScanNotification()

    @Serializable
    data object ManualEntryStatus : ScanNotification()

    @Serializable
    data object GoldZipCodeStatus : ScanNotification()

    /**
     * Both fields default to null, so a CommonAlert can be built or decoded with neither of them
     * present.
     */
    @Serializable
    data class CommonAlert(
        val message: String? = null,
        val comment: String? = null,
    ) : ScanNotification()

    @Serializable
    data object ForeignIdAlert : ScanNotification()

    /**
     * totalScans is the only var here and counts in equals and hashCode, so don't change it while
     * the alert is a key in a hash set or map.
     */
    @Serializable
    data class MultiScanAlert(
        @Serializable(with = OffsetDateTimeSerializer::class)
        val timestamp: OffsetDateTime,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val previousScanTimestamp: OffsetDateTime,
        var totalScans: Int
    ) : ScanNotification()

    @Serializable
    data class DocumentExpiredAlert(
        @Serializable(with = OffsetDateTimeSerializer::class)
        val timestamp: OffsetDateTime,
        @Serializable(with = LocalDateSerializer::class)
        val exp: LocalDate
    ) : ScanNotification()

    /**
     * dob, age and ageLimit are nullable but have no defaults, so callers must pass them, if only
     * as null; UnderageAlert instead requires all three.
     */
    @Serializable
    data class AgeNotification(
        @Serializable(with = OffsetDateTimeSerializer::class)
        val timestamp: OffsetDateTime,
        val isValid: Boolean,
        @Serializable(with = LocalDateSerializer::class)
        val dob: LocalDate?,
        val age: Int?,
        val ageLimit: Int?,
    ) : ScanNotification()

    @Serializable
    data object SecurityCheckAlert : ScanNotification()

    /**
     * Only matching is required; group name, color and comment default to null.
     */
    @Serializable
    data class AlertListMatchingAlert(
        val groupName: String? = null,
        val groupColor: GroupColor? = null,
        val comment: String? = null,
        val matching: AlertListMatch,
    ) : ScanNotification()

    @Serializable
    data class UnderageAlert(
        @Serializable(with = OffsetDateTimeSerializer::class)
        val timestamp: OffsetDateTime,
        @Serializable(with = LocalDateSerializer::class)
        val dob: LocalDate,
        val age: Int,
    ) : ScanNotification()

    @Serializable
    data class ITrakAlert(
        val message: String? = null
    ) : ScanNotification()

    /**
     * Unlike ITrakAlert, this variant and ScanLimitAlert require a non-null message.
     */
    @Serializable
    data class AddressPointAlert(
        val message: String
    ) : ScanNotification()

    @Serializable
    data class ScanLimitAlert(
        val message: String
    ) : ScanNotification()

    /**
     * The group is required here and in SharedGroupNotification, while groupComments defaults to
     * null.
     */
    @Serializable
    data class AssignedGroupNotification(
        val group: Group,
        val groupComments: String? = null,
    ) : ScanNotification()

    @Serializable
    data class SharedGroupNotification(
        val group: Group,
        val message: String,
    ) : ScanNotification()
}
