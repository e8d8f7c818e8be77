/*
 * Runs the registered tasks concurrently against the app's existing SQLite database, opened
 * read-only, inside one repository scope. Tasks read through query, which finds the connection via
 * a thread-local carried in their coroutine context, and write through inTransaction on that
 * scope. Call add before invoke; a missing file or a non-fatal task failure yields a Failure.
 */
package net.wellenix.android.vsonline.domain.migration

import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.supervisorScope
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

@Reusable
class DatabaseMigration @Inject constructor(
    private val context: Context,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) : UseCase<Void>(), DatabaseConnection {

    /**
     * Holds the source connection only for threads running task coroutines; elsewhere get()
     * returns null.
     */
    private val database = ThreadLocal<SQLiteDatabase>()
    private var tasks = emptyList<UseCase<Void>>()

    /**
     * Set at the start of invoke; calling inTransaction before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repositoryScope: RepositoryScope

    override suspend fun invoke(param: Void?): UseCaseResult<Any?> {
        val dbFile = context.getDatabasePath("vsonline_db")
            .let { if (it.exists()) it else null } ?: return Failure("No database")
        try {
            SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                repositoryScopeProvider.invoke {
                    repositoryScope = this

                    supervisorScope {
                        try {
                            tasks.map {
                                val job = it
                                // Lazy tasks start together in awaitAll; the context element
                                // restores the connection in the thread-local on whichever thread
                                // a task runs.
                                async(coroutineContext + database.asContextElement(db), start = CoroutineStart.LAZY) {
                                    job.invoke()
                                }
                            }.awaitAll()
                        } catch (ex: Throwable) {
                            // Any non-fatal task failure cancels the remaining tasks and is reported as a database error
                            ExceptionUtil.throwIfFatal(ex)
                            try {
                                // Cancels the sibling tasks still running; the finally still
                                // rethrows even if cancelling throws.
                                coroutineContext.cancelChildren()
                            } finally {
                                throw SQLException(Log.getStackTraceString(ex))
                            }
                        }
                    }
                }

                // use closes the connection on this return; a null from next() becomes a Failure.
                return next() as UseCaseResult<Any?>? ?: Failure("No database")
            }
        } catch (ex: SQLException) {
            Firebase.crashlytics.recordException(ex)
            return Failure("Database migration error")
        }
    }

    override suspend fun query(text: String, block: suspend (cursor: Cursor) -> Unit) {
        // Outside a task coroutine there is no connection, so nothing is queried.
        val cursor = database.get()?.rawQuery(text, null) ?: return
        cursor.use {
            // An empty result leaves block uncalled; the cursor is closed either way.
            if (!it.isClosed && it.count > 0) {
                block(it)
            }
        }
    }

    override suspend fun inTransaction(block: suspend (scope: RepositoryScope) -> Unit) {
        repositoryScope.inTransaction {
            block(this)
        }
    }

    fun add(vararg task: UseCase<Void>) {
        // Replaces any earlier list; add(a) then add(b) runs only b.
        tasks = task.asList()
    }

}
