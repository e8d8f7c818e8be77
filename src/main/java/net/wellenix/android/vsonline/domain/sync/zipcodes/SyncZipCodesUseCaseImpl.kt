/*
 * Syncs zip codes from the cloud into local storage by running LoadZipCodes and then SaveZipCodes
 * for the same account, on the injected coroutine context. Saving needs the loaded value, so the
 * two calls run strictly in order, and the combined outcome is logged and returned.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger

class SyncZipCodesUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val loadZipCodes: LoadZipCodes,
    private val saveZipCodes: SaveZipCodes
) : SyncZipCodesUseCase {

    override suspend operator fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, Any?> =
        withContext(coroutineContext) {

            // On a load Error nothing is saved and that Error is returned unchanged.
            val result: Result<Unit, Any?> = when (val result = loadZipCodes(LoadZipCodesParams(params.account))) {
                is Success -> {
                    saveZipCodes(SaveZipCodesParams(params.account, result.value))
                }
                is Error ->
                    result
            }

            Logger.debug("SyncZipCodes => complete with result=$result")
            return@withContext result
        }
}
