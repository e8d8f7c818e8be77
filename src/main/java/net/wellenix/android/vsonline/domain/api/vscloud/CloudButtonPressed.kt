/*
 * Singleton network event with no data that signals a cloud button press.
 */
package net.wellenix.android.vsonline.domain.api.vscloud

import net.wellenix.android.vsonline.domain.api.eventbus.NetworkEvent

object CloudButtonPressed : NetworkEvent()
