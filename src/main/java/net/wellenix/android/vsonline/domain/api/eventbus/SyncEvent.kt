/*
 * Generic event that wraps a payload; as a data class, equality compares payloads.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

data class SyncEvent<T>(val payload: T) : Event()
