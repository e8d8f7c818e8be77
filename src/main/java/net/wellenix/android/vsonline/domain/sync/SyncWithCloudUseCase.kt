/*
 * Runs every injected sync use case concurrently with the same params on the given coroutine
 * context, and merges their results into a single Result.
 */
package net.wellenix.android.vsonline.domain.sync

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.util.Logger

class SyncWithCloudUseCase(
    private val coroutineContext: CoroutineContext,
    private val useCases: Set<SyncWithCloud.UseCase>
) : SyncWithCloud.UseCase {

    override suspend operator fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, *> {
        return withContext(coroutineContext) {
            Logger.debug("SyncWithCloud => run subtasks, count=${useCases.size}")
            // A thrown exception in any sub-task cancels the others and propagates from awaitAll;
            // only returned Error values are gathered below.
            val results = coroutineScope {
                useCases.map { useCase ->
                    async { useCase.invoke(params) }
                }.awaitAll()
            }
            // With an empty set or no Errors the result is Success(Unit); two failing sub-tasks
            // give one Error holding both.
            val errors = results.filterIsInstance<Error<*>>()
            (errors.takeIf { it.isNotEmpty() }
                ?.let { Error(it) } ?: Success(Unit))
                .also { result -> Logger.debug("SyncWithCloud => complete with result=$result") }
        }
    }

}
