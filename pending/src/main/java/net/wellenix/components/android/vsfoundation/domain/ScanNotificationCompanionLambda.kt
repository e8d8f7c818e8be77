// ObjectSerializer and this SealedClassSerializer constructor are published for generated code only
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package net.wellenix.components.android.vsfoundation.domain

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.SealedClassSerializer

/**
 * Provides the serializer for the whole ScanNotification hierarchy, which tags each encoded value
 * with a name that picks its concrete subclass. Each invoke rebuilds it and calls every subclass
 * companion's serializer() again.
 */
internal object ScanNotificationCompanionLambda : Function0<KSerializer<ScanNotification>> {
    /**
     * Classes and serializers pair up by position: 21 subclasses listed alphabetically, then 21
     * serializers in the same order, and SealedClassSerializer rejects arrays of unequal length.
     * Sixteen entries reuse each subclass's companion serializer(); the five singletons get
     * ObjectSerializer instances built inline with the same names as their standalone lambda
     * objects. Those names carry no domain prefix, unlike the base name, so an encoded
     * ForeignIdAlert is tagged ForeignIdAlert. Serial names must be unique across all entries or
     * construction throws. The trailing empty array means the base class has no annotations.
     */
    override operator fun invoke(): KSerializer<ScanNotification> = SealedClassSerializer<ScanNotification>("domain.ScanNotification", ScanNotification::class, arrayOf(ScanNotification.AddressPointAlert::class, ScanNotification.AgeNotification::class, ScanNotification.AgeStatus::class, ScanNotification.AlertListMatchingAlert::class, ScanNotification.AssignedGroupNotification::class, ScanNotification.CommonAlert::class, ScanNotification.DocumentExpiredAlert::class, ScanNotification.ForeignIdAlert::class, ScanNotification.GoldZipCodeStatus::class, ScanNotification.ITrakAlert::class, ScanNotification.IdentiCheckScanStatus::class, ScanNotification.IdentiFraudScanStatus::class, ScanNotification.ManualEntryStatus::class, ScanNotification.MultiScanAlert::class, ScanNotification.OfflineScanStatus::class, ScanNotification.OverallScanStatus::class, ScanNotification.ScanLimitAlert::class, ScanNotification.SecurityCheckAlert::class, ScanNotification.SharedGroupNotification::class, ScanNotification.UnderageAlert::class, ScanNotification.VeriLockStatus::class), arrayOf(ScanNotification.AddressPointAlert.Companion.serializer(), ScanNotification.AgeNotification.Companion.serializer(), ScanNotification.AgeStatus.Companion.serializer(), ScanNotification.AlertListMatchingAlert.Companion.serializer(), ScanNotification.AssignedGroupNotification.Companion.serializer(), ScanNotification.CommonAlert.Companion.serializer(), ScanNotification.DocumentExpiredAlert.Companion.serializer(), ObjectSerializer<ScanNotification.ForeignIdAlert>("ForeignIdAlert", ScanNotification.ForeignIdAlert, emptyArray()), ObjectSerializer<ScanNotification.GoldZipCodeStatus>("GoldZipCodeStatus", ScanNotification.GoldZipCodeStatus, emptyArray()), ScanNotification.ITrakAlert.Companion.serializer(), ScanNotification.IdentiCheckScanStatus.Companion.serializer(), ScanNotification.IdentiFraudScanStatus.Companion.serializer(), ObjectSerializer<ScanNotification.ManualEntryStatus>("ManualEntryStatus", ScanNotification.ManualEntryStatus, emptyArray()), ScanNotification.MultiScanAlert.Companion.serializer(), ObjectSerializer<ScanNotification.OfflineScanStatus>("OfflineScanStatus", ScanNotification.OfflineScanStatus, emptyArray()), ScanNotification.OverallScanStatus.Companion.serializer(), ScanNotification.ScanLimitAlert.Companion.serializer(), ObjectSerializer<ScanNotification.SecurityCheckAlert>("SecurityCheckAlert", ScanNotification.SecurityCheckAlert, emptyArray()), ScanNotification.SharedGroupNotification.Companion.serializer(), ScanNotification.UnderageAlert.Companion.serializer(), ScanNotification.VeriLockStatus.Companion.serializer()), emptyArray())
}
