/*
 * Mutable code and description pair, with both defaulting to empty strings.
 */
package net.wellenix.android.vsonline.domain.scan.entity

data class StateEntity(var code: String = "", var description: String = "")
