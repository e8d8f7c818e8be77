/*
 * Open base for error events, which can be subclassed for specific errors.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

open class ErrorEvent : Event()
