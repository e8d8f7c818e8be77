/*
 * Looks up one history entry by id on the default dispatcher and wraps the outcome in a
 * UseCaseResult.
 */
package net.wellenix.android.vsonline.domain.history.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryStorage

class GetHistoryEntryUseCase @Inject constructor(
    private val storageProvider: RepositoryProvider<HistoryStorage>
) {

    suspend operator fun invoke(id: Long?): UseCaseResult<HistoryEntry> {
        return withContext(Dispatchers.Default) {
            // A null id fails at once, with the same message as a missing entry.
            id ?: return@withContext Failure("Wrong entry id")

            // The block sees the storage as receiver and an account as argument; any null result
            // ends as Failure.
            storageProvider {
                val entry = getEntry(it, id)
                entry?.let { Successful(it) }
            } ?: return@withContext Failure("Wrong entry id")
        }
    }
}
