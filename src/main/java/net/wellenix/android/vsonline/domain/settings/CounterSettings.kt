/*
 * Immutable counter options: a disable flag, an auto-increment flag and three integer color
 * levels.
 */
package net.wellenix.android.vsonline.domain.settings

data class CounterSettings(
    val isDisabled: Boolean,
    val autoIncrement: Boolean,
    val greenColorLevel: Int,
    val yellowColorLevel: Int,
    val redColorLevel: Int
)
