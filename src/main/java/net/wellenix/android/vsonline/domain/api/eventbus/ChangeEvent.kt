/*
 * Open base for change events; ScanEditorEvent in this package extends it.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

open class ChangeEvent : Event()
