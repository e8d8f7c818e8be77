// ObjectSerializer is published for generated code only
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.wellenix.components.android.vsfoundation.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Returns the serializer for the OfflineScanStatus singleton each time it is invoked.
 */
internal object OfflineScanStatusLambda : Function0<KSerializer<ScanNotification.OfflineScanStatus>> {
    /**
     * ScanNotificationCompanionLambda builds an identical ObjectSerializer inline, so a change to
     * this name must be made in both places.
     */
    override operator fun invoke(): KSerializer<ScanNotification.OfflineScanStatus> = ObjectSerializer<ScanNotification.OfflineScanStatus>("OfflineScanStatus",
            ScanNotification.OfflineScanStatus, emptyArray())
}
