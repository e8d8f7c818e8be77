/*
 * Declares suspending database access: a query whose cursor is passed to a block, and a block run
 * in a transaction.
 */
package net.wellenix.android.vsonline.domain.migration

import android.database.Cursor

import net.wellenix.android.vsonline.domain.common.RepositoryScope

interface DatabaseConnection {

    suspend fun query(text: String, block: suspend (cursor: Cursor) -> Unit)

    suspend fun inTransaction(block: suspend (scope: RepositoryScope) -> Unit)

}
