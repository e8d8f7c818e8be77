/*
 * Holds a serializable group: an id, a name, a color encoded by ColorSerializer that defaults to
 * Color.Default, and three flags that default to false.
 */
package net.wellenix.components.android.vsfoundation.domain

import common.Color
import common.ColorSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("domain.Group")
data class Group(
    val id: GroupId,
    val name: String,
    @Serializable(with = ColorSerializer::class)
    val color: Color = Color.Default,
    val isDevHide: Boolean = false,
    val isLocked: Boolean = false,
    val isShared: Boolean = false
)
