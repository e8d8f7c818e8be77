/*
 * Wraps a card agreement response as a Picture whose content is decoded lazily. The Base64
 * signature text is turned into bytes and read through a Base64InputStream, so decoding happens
 * while the stream is consumed, not here.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.attachment

import android.util.Base64
import android.util.Base64InputStream

import java.io.ByteArrayInputStream

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardAgreementResponse
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Picture
import net.wellenix.android.vsonline.domain.common.DataMapper

class CardAgreementResponseMapperImpl @Inject constructor() :
    DataMapper<CardAgreementResponse, Picture> {

    override fun CardAgreementResponse.transform(): Picture {
        return Picture(
            cardId = this.cardId,
            contentStream = Base64InputStream(
                ByteArrayInputStream(this.signatureBase64.orEmpty().toByteArray()),
                Base64.DEFAULT
            ),
            contentDescription = this.agreement.orEmpty()
        )
    }
}
