/*
 * Wraps a card photo response as a Picture whose stream decodes the Base64 photo text with
 * Base64.DEFAULT as it is read. No content description is passed here.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.attachment

import android.util.Base64
import android.util.Base64InputStream

import java.io.ByteArrayInputStream

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardPhotoResponse
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Picture
import net.wellenix.android.vsonline.domain.common.DataMapper

class CardPhotoResponseMapperImpl @Inject constructor() :
    DataMapper<CardPhotoResponse, Picture> {

    override fun CardPhotoResponse.transform(): Picture {
        return Picture(
            cardId = this.cardId,
            contentStream = Base64InputStream(ByteArrayInputStream(this.cardPhotoBase64.toByteArray()), Base64.DEFAULT)
        )
    }
}
