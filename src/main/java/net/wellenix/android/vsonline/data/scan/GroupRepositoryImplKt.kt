/*
 * Maps between the domain GroupEntity and the Room Group model, copying the same seven fields each
 * way. The repository uses toRoom before writes and toEntity when filling its cache.
 */
package net.wellenix.android.vsonline.data.scan

import net.wellenix.android.vsonline.data.room.model.Group
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

internal fun GroupEntity.toRoom(): Group = Group(
    id = id,
    name = name,
    color = color,
    isShared = isShared,
    isLocked = isLocked,
    isDevHide = isDevHide,
    isActive = isActive
)

fun Group.toEntity(): GroupEntity = GroupEntity(
    id = id,
    name = name,
    color = color,
    isShared = isShared,
    isLocked = isLocked,
    isDevHide = isDevHide,
    isActive = isActive
)
