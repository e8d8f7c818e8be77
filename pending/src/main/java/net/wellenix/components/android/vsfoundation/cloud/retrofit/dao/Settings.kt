/*
 * Holds a settings payload that kotlinx.serialization decodes from and encodes to JSON, with every
 * field optional. Each Kotlin property is tied to its JSON key by @SerialName, so property names
 * can differ from the keys, such as veriLockGroups read from "VeriLocksGroups". The keys must
 * match the wire format exactly, spelling included, or the value stays at its default. One field,
 * collectHistory, is converted by CollectHistoryTypeSerializer rather than the generated
 * serializer. collectableColumns uses ColumnDescription, which must also be serializable.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao

import history.CollectHistoryType
import history.CollectHistoryTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a key that is missing from the JSON decodes
 * to null instead of raising a MissingFieldException. An explicit JSON null also gives null.
 * Callers therefore cannot tell "absent" from "null" and must supply their own fallback before
 * using a value. For example, when "MinimumAge" is not sent, minimumAge is null, not 0. As a data
 * class, two instances with equal fields compare equal, and copy() changes single fields without
 * touching the rest.
 */
@Serializable
data class Settings constructor(
    @SerialName("DefaultGroupId") val defaultGroupId: Long? = null,
    @SerialName("Agreement") val agreement: String? = null,
    @SerialName("IsGroupAgreementEnabled") val isGroupAgreementEnabled: Boolean? = null,
    @SerialName("GroupAgreement") val groupAgreement: String? = null,
    @SerialName("CheckAlertList") val checkAlertList: Boolean? = null,
    @SerialName("AlertListNotificationMessage") val alertListNotificationMessage: String? = null,
    @SerialName("CheckAlertEqualityType") val checkAlertEqualityType: Int? = null,
    @SerialName("AlertNotification") val alertNotification: Boolean? = null,
    @SerialName("AllowSharedAlerts") val allowSharedAlerts: Boolean? = null,
    @SerialName("DisplayWarningMessageAfterLimits") val displayWarningMessageAfterLimits: Boolean? = null,
    @SerialName("DisplayWarningMessageAfterTimes") val displayWarningMessageAfterTimes: Int? = null,
    @SerialName("DisplayWarningMessageWithinDays") val displayWarningMessageWithinDays: Int? = null,
    @SerialName("MinimumAge") val minimumAge: Int? = null,
    @SerialName("MultiScanHours") val multiScanHours: Int? = null,
    @SerialName("BlacklistApiKey") val blacklistApiKey: String? = null,
    @SerialName("BlacklistTestMode") val blacklistTestMode: Boolean? = null,
    @SerialName("ShowHistoryHours") val showHistoryHours: Int? = null,
    @SerialName("AllowSearchFromDevices") val allowSearchFromDevices: Boolean? = null,
    @SerialName("CollectHistory") @Serializable(with = CollectHistoryTypeSerializer::class) val collectHistory: CollectHistoryType? = null,
    @SerialName("CollectableColumns") val collectableColumns: List<ColumnDescription>? = null,
    @SerialName("EncryptIdNum") val encryptIdNum: Boolean? = null,
    @SerialName("IsCounterDisabled") val isCounterDisabled: Boolean? = null,
    @SerialName("GreenTotalLevel") val greenTotalLevel: Int? = null,
    @SerialName("YellowTotalLevel") val yellowTotalLevel: Int? = null,
    @SerialName("RedTotalLevel") val redTotalLevel: Int? = null,
    @SerialName("AutoincrementTotalCounter") val autoincrementTotalCounter: Boolean? = null,
    @SerialName("MSHoursDoesNotIncreaseCounter") val msHoursDoesNotIncreaseCounter: Boolean? = null,
    @SerialName("VeriLocksDoNotAccessForUnderageVisitors") val veriLockDoNotAccessForUnderageVisitors: Boolean? = null,
    @SerialName("VeriLocksVerifyGroups") val veriLockVerifyGroups: Boolean? = null,
    @SerialName("VeriLocksGroups") val veriLockGroups: List<Long>? = null,
    @SerialName("MembershipSubscribtion") val membershipSubscribtion: Int? = null,
    @SerialName("NotificationsSubscribtion") val notificationsSubscribtion: Int? = null,
    @SerialName("NumberOfDevices") val numberOfDevices: Int? = null,
    @SerialName("OfflineModeSubscribtion") val offlineModeSubscribtion: Int? = null,
    @SerialName("PicturesSubscribtion") val picturesSubscribtion: Int? = null,
    @SerialName("VehiclesSubscribtion") val vehiclesSubscribtion: Int? = null,
    @SerialName("PrintedDocument") val printedDocument: Int? = null,
    @SerialName("Surveys") val surveys: Int? = null,
    @SerialName("Interests") val interests: Int? = null,
    @SerialName("AssignedGroup") val assignedGroup: Boolean? = null,
    @SerialName("AddressPointAlertTypeId") val addressPointAlertTypeId: Int? = null,
    @SerialName("AddressVerification") val addressVerification: Boolean? = null
)
