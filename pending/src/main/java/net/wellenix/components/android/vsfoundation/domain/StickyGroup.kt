/*
 * Serializable link from a scanned document, by scan hash and id, to a group, with an optional
 * comment.
 */
package net.wellenix.components.android.vsfoundation.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("domain.StickyGroup")
data class StickyGroup(
    val scanHash: ScanHash,
    val documentId: String,
    val groupId: GroupId,
    val comment: String? = null
)
