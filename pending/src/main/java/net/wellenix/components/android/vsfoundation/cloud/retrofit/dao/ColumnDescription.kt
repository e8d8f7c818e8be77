/*
 * Holds one column's checked flag, display name and name, decoded with kotlinx.serialization from
 * capitalized JSON keys.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ColumnDescription(
    @SerialName("Checked")
    val isChecked: Boolean? = null,
    @SerialName("DisplayName")
    val displayName: String? = null,
    @SerialName("Name")
    val name: String? = null
)
