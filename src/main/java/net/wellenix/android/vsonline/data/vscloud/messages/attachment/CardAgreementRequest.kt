/*
 * Request body that holds only a card id, passed up to MediaRequest; Moshi converts it through
 * CardAgreementRequestJsonAdapter.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.attachment

import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.MediaRequest

@JsonClass(generateAdapter = true)
class CardAgreementRequest(
    cardId: Long
) : MediaRequest(cardId)
