/*
 * Data printed for one scan record, including an optional group.
 */
package net.wellenix.android.vsonline.domain.zebra

data class PrintPreview(val id: Long, val dateTime: String, val person: String, val cardId: String, val state: String, val dob: String,
                        val group: String?)
