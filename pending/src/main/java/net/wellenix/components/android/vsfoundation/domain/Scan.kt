/*
 * Records a serializable scan: an id, a timestamp encoded by OffsetDateTimeSerializer, and an
 * optional location that defaults to null.
 */
package net.wellenix.components.android.vsfoundation.domain

import common.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("domain.Scan")
data class Scan(
    val id: ScanId,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val timestamp: OffsetDateTime,
    val location: Location? = null,
)
