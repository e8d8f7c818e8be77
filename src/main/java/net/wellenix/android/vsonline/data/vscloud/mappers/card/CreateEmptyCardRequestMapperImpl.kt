/*
 * Builds a create-empty-card request from only the entry's license number and jurisdiction code.
 * The base mapper then adds the idempotency key and location.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateEmptyCardRequest
import net.wellenix.android.vsonline.domain.api.parser.dto.EmptyScanEntry

class CreateEmptyCardRequestMapperImpl @Inject constructor(
) : CardRequestMapper<EmptyScanEntry, CreateEmptyCardRequest>() {

    override fun EmptyScanEntry.transform(): CreateEmptyCardRequest {
        return CreateEmptyCardRequest(licenseNumber, jurisdictionCode)
    }
}
