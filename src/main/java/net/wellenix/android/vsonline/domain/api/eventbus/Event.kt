/*
 * Sealed root of all bus events, so only this package adds direct subclasses.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

sealed class Event
