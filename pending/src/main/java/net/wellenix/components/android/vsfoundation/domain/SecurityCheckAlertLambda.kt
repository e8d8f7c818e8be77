// ObjectSerializer is published for generated code only
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.wellenix.components.android.vsfoundation.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Yields the serializer for the SecurityCheckAlert singleton, which has no fields.
 */
internal object SecurityCheckAlertLambda : Function0<KSerializer<ScanNotification.SecurityCheckAlert>> {
    /**
     * The name SecurityCheckAlert must match the one registered inline for this subclass in
     * ScanNotificationCompanionLambda, or the two serializers would tag it differently.
     */
    override operator fun invoke(): KSerializer<ScanNotification.SecurityCheckAlert> = ObjectSerializer<ScanNotification.SecurityCheckAlert>("SecurityCheckAlert", ScanNotification.SecurityCheckAlert, emptyArray())
}
