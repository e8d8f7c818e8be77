/*
 * Builds the screening request payload for one scan id fixed at construction, by loading that scan
 * through the injected lookup and converting it with the mapper.
 */
package net.wellenix.android.vsonline.domain.common

import javax.inject.Inject

import net.wellenix.android.vsonline.core.screening.model.ScreeningRequestPayload
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.screening.usecase.GetScreeningRequestPayloadUseCase

class CreateScreeningRequestPayloadUseCase @Inject constructor(
    private val scanId: Long,
    private val getScanEntity: GetScanEntityUseCase,
    private val payloadMapper: DataMapper<ScanEntity, ScreeningRequestPayload>
) : GetScreeningRequestPayloadUseCase {

    /**
     * Yields null when no scan is found, and the mapper runs only on a found entity.
     */
    override suspend fun invoke(): ScreeningRequestPayload? =
        getScanEntity(scanId)?.let { entity -> payloadMapper(entity) }
}
