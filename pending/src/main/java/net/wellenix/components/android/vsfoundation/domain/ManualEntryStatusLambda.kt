// ObjectSerializer is published for generated code only
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.wellenix.components.android.vsfoundation.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Function object returning the serializer for the ManualEntryStatus singleton.
 */
internal object ManualEntryStatusLambda : Function0<KSerializer<ScanNotification.ManualEntryStatus>> {
    /**
     * Decoding through it yields ScanNotification.ManualEntryStatus itself rather than a new
     * value; the empty array means no class annotations.
     */
    override operator fun invoke(): KSerializer<ScanNotification.ManualEntryStatus> = ObjectSerializer<ScanNotification.ManualEntryStatus>("ManualEntryStatus",
            ScanNotification.ManualEntryStatus, emptyArray())
}
