// ObjectSerializer is published for generated code only
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.wellenix.components.android.vsfoundation.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Supplies, on each invoke, the serializer for the GoldZipCodeStatus singleton.
 */
internal object GoldZipCodeStatusLambda : Function0<KSerializer<ScanNotification.GoldZipCodeStatus>> {
    /**
     * The name GoldZipCodeStatus must match the one given inline in
     * ScanNotificationCompanionLambda, because it is the tag that selects this subclass.
     */
    override operator fun invoke(): KSerializer<ScanNotification.GoldZipCodeStatus> = ObjectSerializer<ScanNotification.GoldZipCodeStatus>("GoldZipCodeStatus", ScanNotification.GoldZipCodeStatus, emptyArray())
}
