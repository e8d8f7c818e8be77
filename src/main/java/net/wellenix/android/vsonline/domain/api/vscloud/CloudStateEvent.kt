/*
 * Network event that wraps one CloudState snapshot for posting.
 */
package net.wellenix.android.vsonline.domain.api.vscloud

import net.wellenix.android.vsonline.domain.api.eventbus.NetworkEvent

data class CloudStateEvent(val state: CloudState) : NetworkEvent()
