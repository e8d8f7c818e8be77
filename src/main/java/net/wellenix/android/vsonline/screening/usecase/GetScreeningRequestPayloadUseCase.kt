/*
 * Supplies the screening request payload; a null result skips the screening call in
 * GetScreeningReportsUseCase.
 */
package net.wellenix.android.vsonline.screening.usecase

import net.wellenix.android.vsonline.core.screening.model.ScreeningRequestPayload

interface GetScreeningRequestPayloadUseCase {
	suspend operator fun invoke(): ScreeningRequestPayload?
}
