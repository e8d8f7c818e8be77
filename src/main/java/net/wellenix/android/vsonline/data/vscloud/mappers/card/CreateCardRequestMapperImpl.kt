package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateCardRequest
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry

class CreateCardRequestMapperImpl @Inject constructor(
) : CardRequestMapper<BinaryScanEntry, CreateCardRequest>() {

    /**
     * The scanned text is sent whole as licenseText; the key and location are set by the base mapper.
     */
    override fun BinaryScanEntry.transform(): CreateCardRequest {
        return CreateCardRequest(licenseText = text)
    }
}
