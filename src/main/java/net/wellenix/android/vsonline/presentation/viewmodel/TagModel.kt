/*
 * Holds a tag's id and name with a mutable selection flag.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

data class TagModel(
    val id: Long,
    val name: String,
    var isSelected: Boolean = false
)
