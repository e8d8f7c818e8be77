package net.wellenix.android.vsonline.data.room.model

/**
 * The flags are independent Booleans; nothing here enforces any combination of them.
 */
data class Group(
    val id: Long,
    val name: String,
    val color: Int,
    val isLocked: Boolean,
    val isShared: Boolean,
    val isDevHide: Boolean,
    val isActive: Boolean,
)
