/*
 * Open base for settings events, which can be subclassed for specific changes.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

open class SettingsEvent : Event()
