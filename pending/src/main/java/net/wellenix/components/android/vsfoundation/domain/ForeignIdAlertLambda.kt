// ObjectSerializer is published for generated code only
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.wellenix.components.android.vsfoundation.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * No-argument function that hands out the serializer for the ForeignIdAlert singleton.
 */
internal object ForeignIdAlertLambda : Function0<KSerializer<ScanNotification.ForeignIdAlert>> {
    /**
     * Each call builds a new ObjectSerializer; it writes an empty structure and decodes back to
     * the same singleton.
     */
    override operator fun invoke(): KSerializer<ScanNotification.ForeignIdAlert> = ObjectSerializer<ScanNotification.ForeignIdAlert>("ForeignIdAlert", ScanNotification.ForeignIdAlert, emptyArray())
}
