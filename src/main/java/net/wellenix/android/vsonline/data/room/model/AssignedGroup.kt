package net.wellenix.android.vsonline.data.room.model

import java.util.UUID

/**
 * There is no id, so two instances are equal only when all four fields match.
 */
data class AssignedGroup(val hashId: UUID, val groupId: Long, val groupComment: String, val licenseNumber: String)
