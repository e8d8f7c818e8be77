/*
 * Maps a GroupEntity to a GroupItem, copying id, name, color and lock flag.
 */
@file:JvmName("EditGroupDialogModelKt")

package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

internal fun GroupEntity.toModel() = GroupItem(id, name, color, isLocked)
