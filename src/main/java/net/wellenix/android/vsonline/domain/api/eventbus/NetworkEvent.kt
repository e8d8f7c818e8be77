/*
 * Open base for network events; NetworkStatusEvent extends it.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

open class NetworkEvent : Event()
