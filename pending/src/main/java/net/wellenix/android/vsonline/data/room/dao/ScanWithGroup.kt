package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Embedded
import androidx.room.Relation

import net.wellenix.android.vsonline.data.room.model.Group
import net.wellenix.android.vsonline.data.room.model.Scan

/**
 * Room loads group in a second query matching Scan.groupId to Group.id. It is null when nothing
 * matches.
 */
data class ScanWithGroup (
    @Embedded
    val scan: Scan,

    @Relation(
        parentColumn = "groupId",
        entityColumn = "id"
    )
    val group: Group?
)
