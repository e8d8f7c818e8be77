/*
 * Holds a settings record that Moshi decodes from JSON, with one nullable property per key. Each
 * property is bound to its key by @Json, so the Kotlin names can be renamed freely, but the quoted
 * keys must match the payload exactly, spelling and capitalisation included. Every property
 * defaults to null, so a key that is absent or holds JSON null decodes as null instead of failing.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * Because generateAdapter is true, Moshi's code generator builds a dedicated adapter for this
 * class, so decoding does not rely on reflection. That adapter falls back to the constructor
 * defaults, so any missing key leaves its property null. Being a data class, two instances are
 * equal only when every value matches. Only agreement, alertListNotificationMessage,
 * blacklistApiKey and groupAgreement carry the NullableString annotation, so any handling tied to
 * that annotation applies to those four Strings and not to the others.
 */
@JsonClass(generateAdapter = true)
data class Settings(
  @Json(name = "AddressPointAlertTypeId") val addressPointAlertTypeId: Int? = null,
  @Json(name = "AddressVerification") val addressVerification: Boolean? = null,
  @Json(name = "Agreement") @NullableString val agreement: String? = null,
  @Json(name = "AlertListNotificationMessage") @NullableString val alertListNotificationMessage: String? = null,
  @Json(name = "AlertNotification") val alertNotification: Boolean? = null,
  @Json(name = "AllowSearchFromDevices") val allowSearchFromDevices: Boolean? = null,
  @Json(name = "AllowSharedAlerts") val allowSharedAlerts: Boolean? = null,
  @Json(name = "AssignedGroup") val assignedGroup: Boolean? = null,
  @Json(name = "AutoincrementTotalCounter") val autoincrementTotalCounter: Boolean? = null,
  @Json(name = "BlacklistApiKey") @NullableString val blacklistApiKey: String? = null,
  @Json(name = "BlacklistTestMode") val blacklistTestMode: Boolean? = null,
  @Json(name = "CheckAlertEqualityType") val checkAlertEqualityType: Int? = null,
  @Json(name = "CheckAlertList") val checkAlertList: Boolean? = null,
  @Json(name = "CollectHistory") val collectHistory: Int? = null,
  @Json(name = "DisplayWarningMessageAfterLimits") val displayWarningMessageAfterLimits: Boolean? = null,
  @Json(name = "DisplayWarningMessageAfterTimes") val displayWarningMessageAfterTimes: Int? = null,
  @Json(name = "DisplayWarningMessageWithinDays") val displayWarningMessageWithinDays: Int? = null,
  @Json(name = "EncryptIdNum") val encryptIdNum: Boolean? = null,
  @Json(name = "GreenTotalLevel") val greenTotalLevel: Int? = null,
  @Json(name = "GroupAgreement") @NullableString val groupAgreement: String? = null,
  @Json(name = "Interests") val interests: Int? = null,
  @Json(name = "IsCounterDisabled") val isCounterDisabled: Boolean? = null,
  @Json(name = "IsGroupAgreementEnabled") val isGroupAgreementEnabled: Boolean? = null,
  @Json(name = "MSHoursDoesNotIncreaseCounter") val msHoursDoesNotIncreaseCounter: Boolean? = null,
  @Json(name = "MembershipSubscribtion") val membershipSubscribtion: String? = null,
  @Json(name = "MinimumAge") val minimumAge: Int? = null,
  @Json(name = "MultiScanHours") val multiScanHours: Int? = null,
  @Json(name = "NotificationsSubscribtion") val notificationsSubscribtion: String? = null,
  @Json(name = "NumberOfDevices") val numberOfDevices: Int? = null,
  @Json(name = "OfflineModeSubscribtion") val offlineModeSubscribtion: String? = null,
  @Json(name = "PicturesSubscribtion") val picturesSubscribtion: String? = null,
  @Json(name = "PrintedDocument") val printedDocument: Int? = null,
  @Json(name = "RedTotalLevel") val redTotalLevel: Int? = null,
  @Json(name = "ShowHistoryHours") val showHistoryHours: Int? = null,
  @Json(name = "Surveys") val surveys: Int? = null,
  @Json(name = "VehiclesSubscribtion") val vehiclesSubscribtion: String? = null,
  @Json(name = "YellowTotalLevel") val yellowTotalLevel: Int? = null
)
