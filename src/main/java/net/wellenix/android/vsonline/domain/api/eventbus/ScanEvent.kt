/*
 * Open base for scan events, which can be subclassed for specific notices.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

open class ScanEvent : Event()
