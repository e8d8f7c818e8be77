/*
 * Device request that also carries a card id, given in its constructor.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.base

import com.squareup.moshi.Json

abstract class MediaRequest(
    @property:Json(name = "CardId")
    var cardId: Long
) : DeviceRequest()
