/*
 * Defines the Room table Group, keyed by a caller-supplied id, holding a name, a color integer and
 * four flags.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Group")
data class Group(
    @PrimaryKey
    val id: Long,
    val name: String,
    val color: Int,
    val isLocked: Boolean,
    val isShared: Boolean,
    val isDevHide: Boolean,
    val isActive: Boolean,
)
