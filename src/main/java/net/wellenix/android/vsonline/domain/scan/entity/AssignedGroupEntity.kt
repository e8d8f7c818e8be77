/*
 * Links a hash id to a group id, with a comment and licence number.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import java.util.UUID

data class AssignedGroupEntity(
    val hashId: UUID,
    val groupId: Long,
    val groupComment: String,
    val licenseNumber: String
)
