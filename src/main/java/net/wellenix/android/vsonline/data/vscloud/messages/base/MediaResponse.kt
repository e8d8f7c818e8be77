package net.wellenix.android.vsonline.data.vscloud.messages.base

import com.squareup.moshi.Json

/**
 * Base class for media response
 */
abstract class MediaResponse : BaseResponse() {
    /**
     * Card ID
     */
    @Json(name = "CardId")
    var cardId: Long = 0
}
