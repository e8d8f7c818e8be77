/*
 * Open base for button events, so subtypes can be matched by class.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

open class ButtonEvent : Event()
