/*
 * Runs database work on a lazily created dispatcher and wraps each block in a Room transaction on
 * the RoomSession, which also serves DaoContract calls through delegation. Any throwable raised in
 * execute goes through the fatal check and then leaves as RepositoryException. dispose closes the
 * session first and the dispatcher after it.
 */
package net.wellenix.android.vsonline.data.room

import androidx.room.withTransaction
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.lazySingleThreadDispatcher
import net.wellenix.android.vsonline.data.base.DaoContract
import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

class DatabaseComponentImpl(
    val roomSession: RoomSession
) : DaoContract by roomSession, DatabaseComponent<RoomSession> {

    private val dispatcher by lazySingleThreadDispatcher("Database")

    override fun dispose() {
        dispatcher.use {
            roomSession.close()
        }
    }

    override suspend fun <D> execute(block: suspend RoomSession.() -> D): D {
        return withContext(dispatcher) {
            try {
                roomSession.withTransaction {
                    // The session is the block's receiver, so DAO calls made inside it run in the
                    // open transaction.
                    roomSession.run { block() }
                }
            } catch (e: Throwable) {
                ExceptionUtil.throwIfFatal(e)
                throw RepositoryException(e)
            }
        }
    }

}
