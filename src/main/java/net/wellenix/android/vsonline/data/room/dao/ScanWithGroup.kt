package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Embedded

import net.wellenix.android.vsonline.data.room.model.Group
import net.wellenix.android.vsonline.data.room.model.Scan

/**
 * The group comes from a LEFT JOIN on Scan.groupId = Group.id, its columns prefixed groups_. It is
 * null when nothing matches.
 */
data class ScanWithGroup (
    @Embedded
    val scan: Scan,

    @Embedded(prefix = "groups_")
    val group: Group?
)
