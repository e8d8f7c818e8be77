/*
 * Change event for one scan, carrying its scanId as an overridable property.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

open class ScanEditorEvent(open val scanId: Long) : ChangeEvent()
