/*
 * Fetches an account's zip codes from ReferenceService on the injected coroutine context and logs
 * the outcome before returning it unchanged.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity
import net.wellenix.android.vsonline.domain.util.Logger

class LoadZipCodesUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val referenceService: ReferenceService
) : LoadZipCodes {
    /**
     * Passes the service's Result through untouched, so failures reach the caller unmapped; the
     * debug log prints the whole result, loaded entities included.
     */
    override suspend operator fun invoke(params: LoadZipCodesParams): Result<Collection<ZipCodeEntity>, Any?> =
        withContext(coroutineContext) {
            val result = referenceService.getGoldZipCodes(params.account)
            Logger.debug("LoadZipCodes => complete with result=$result")
            return@withContext result
        }
}
