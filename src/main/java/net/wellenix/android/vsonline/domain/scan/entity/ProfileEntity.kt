/*
 * Mutable profile record keyed by profileGuid, with scan and visit times, scan count, group, tags,
 * contacts and comment; only the GUID lacks a default.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import java.util.Date
import java.util.UUID

data class ProfileEntity(
    val profileGuid: UUID,
    var scanTimestamp: Date? = null,
    var lastScanTimestamp: Date? = null,
    var lastVisit: Date? = null,
    var totalScans: Long = 0,
    var groupId: Long = 0,
    var groupComment: String = "",
    var tags: List<String> = emptyList(),
    var contacts: Contacts = Contacts(),
    var comment: String = ""
)
