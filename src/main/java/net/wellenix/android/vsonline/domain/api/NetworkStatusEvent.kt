/*
 * Single shared network event instance, so receivers can compare it by identity.
 */
package net.wellenix.android.vsonline.domain.api

import net.wellenix.android.vsonline.domain.api.eventbus.NetworkEvent

object NetworkStatusEvent : NetworkEvent()
