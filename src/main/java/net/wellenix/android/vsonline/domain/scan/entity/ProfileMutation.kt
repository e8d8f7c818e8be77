/*
 * Holds ProfileEntity's fields except the GUID as nullable values defaulting to null, so an
 * instance can set any subset; both scan timestamps are read-only.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import java.util.Date

class ProfileMutation(
    val scanTimestamp: Date? = null,
    val lastScanTimestamp: Date? = null,
    var lastVisit: Date? = null,
    var totalScans: Long? = null,
    var groupId: Long? = null,
    var groupComment: String? = null,
    var tags: List<String>? = null,
    var contacts: Contacts? = null,
    var comment: String? = null
)
