/*
 * Shared base for request mappers. A subclass builds the request body in transform, and invoke
 * then stamps the scan's uid onto it as the idempotency key, along with the scan coordinates.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardRequest
import net.wellenix.android.vsonline.domain.api.parser.dto.RawScanEntry
import net.wellenix.android.vsonline.domain.common.DataMapper

abstract class CardRequestMapper<Scan : RawScanEntry, Request : CardRequest> :
    DataMapper<Scan, Request> {

    override fun invoke(source: Scan): Request {
        val request = source.transform()

        request.idempotencyKey = source.uid.toString()

        request.scanLatitude = source.location.latitude
        request.scanLongitude = source.location.longitude

        return request
    }
}
