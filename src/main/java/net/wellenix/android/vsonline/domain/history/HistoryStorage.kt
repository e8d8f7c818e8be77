/*
 * Declares disposable, suspendable access to an account's history entries, either as an observable
 * paged list built under a filter or as one entry looked up by id.
 */
package net.wellenix.android.vsonline.domain.history

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.core.Disposable
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

interface HistoryStorage : Disposable {

    suspend fun getEntries(
        context: CoroutineContext,
        account: AccountEntity,
        filter: HistoryFilter,
        count: Int,
    ): LiveData<PagedList<HistoryEntry>>


    suspend fun getEntry(
        account: AccountEntity,
        id: Long
    ): HistoryEntry?
}
