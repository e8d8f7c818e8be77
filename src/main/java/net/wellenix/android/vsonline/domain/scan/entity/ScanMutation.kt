/*
 * Holds a scan's editable fields as nullable values, except sync, which is a plain Boolean
 * defaulting to false.
 */
package net.wellenix.android.vsonline.domain.scan.entity

class ScanMutation(
    var groupId: Long? = null,
    var groupComment: String? = null,
    var tags: List<String>? = null,
    var contacts: Contacts? = null,
    var comment: String? = null,
    var sync: Boolean = false,
    var historyId: Long? = null)
