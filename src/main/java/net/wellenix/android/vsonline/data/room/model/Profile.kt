/*
 * Declares the Room table Profile: one row per profile UUID, holding scan counts, group data, tags
 * and contact fields.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date
import java.util.UUID

@Entity(
        tableName = "Profile",
        indices = [Index(value = ["profileGuid"], name = "Profile_idx_id", unique = true)]
)
/**
 * Only the three Date fields may be null, and every other column requires a value.
 */
data class Profile(
        @PrimaryKey
        val profileGuid: UUID,
        val scanTimestamp: Date?,
        val lastScanTimestamp: Date?,
        val lastVisit: Date?,
        val totalScans: Long,
        val groupId: Long,
        val groupComment:String,
        val tags:String,
        val phone: String,
        val email: String,
        val comment: String
)
