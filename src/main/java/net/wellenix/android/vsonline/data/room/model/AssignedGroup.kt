/*
 * Links a card hash to a group id, with a group comment and license number, allowing one row per
 * hashId.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.UUID

@Entity(
    tableName = "AssignedGroup",
    indices = [Index(value = ["hashId"], name = "assigned_group_idx_id", unique = true)]
)
data class AssignedGroup(@PrimaryKey val hashId: UUID, val groupId: Long, val groupComment: String, val licenseNumber: String)
