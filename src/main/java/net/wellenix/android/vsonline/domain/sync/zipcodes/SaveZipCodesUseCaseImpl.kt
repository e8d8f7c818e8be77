/*
 * Stores zip codes through the account's repository scope on the injected coroutine context, then
 * logs and returns the scope's result.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.util.Logger

class SaveZipCodesUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val repositoryScope: RepositoryProvider<RepositoryScope>
) : SaveZipCodes {
    override suspend operator fun invoke(params: SaveZipCodesParams): Result<Unit, Any?> =
        withContext(coroutineContext) {
            // The block runs with the scope as receiver, supplying zipCodesRepository; the whole
            // collection goes in one replaceZipCodes call and the block ends with Success(Unit).
            val result = repositoryScope(params.account) {
                zipCodesRepository.replaceZipCodes(params.zipCodes)
                Success(Unit)
            }
            Logger.debug("SaveZipCodes => complete with result=$result")
            return@withContext result
        }
}
