/*
 * Holds a group's id, name, color, lock flag and mutable checked state.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

data class GroupItem(
    val id: Long,
    val name: String,
    val color: Int,
    val isLocked: Boolean,
    var isChecked: Boolean = false
)
