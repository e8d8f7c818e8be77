/*
 * Immutable tag name paired with an id that defaults to 0.
 */
package net.wellenix.android.vsonline.domain.scan.entity

data class TagEntity(val id: Long = 0, val name: String)
