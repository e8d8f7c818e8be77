package net.wellenix.android.vsonline.data.room.model

import java.util.Date
import java.util.UUID

/**
 * The three timestamps may be null; every other field must be present.
 */
data class Profile(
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
