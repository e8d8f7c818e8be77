/*
 * Open event base that carries a scanId, which subclasses may override.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

open class PrintEvent(open val scanId: Long) : Event()
