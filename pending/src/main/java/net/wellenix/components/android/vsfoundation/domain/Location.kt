/*
 * Holds a serializable latitude and longitude pair as two Doubles, with no range check.
 */
package net.wellenix.components.android.vsfoundation.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("domain.Location")
data class Location(
    val latitude: Double,
    val longitude: Double
)
