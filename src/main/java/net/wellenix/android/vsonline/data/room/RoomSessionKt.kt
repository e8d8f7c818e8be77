/*
 * Adds executeBatch to SupportSQLiteDatabase. It runs the statements one at a time through execSQL
 * in the given order and skips blank ones. A failing statement stops the rest.
 */
@file:JvmName("RoomSessionKt")

package net.wellenix.android.vsonline.data.room

import android.database.SQLException
import androidx.sqlite.db.SupportSQLiteDatabase

@Throws(SQLException::class)
fun SupportSQLiteDatabase.executeBatch(vararg sql: String) {
    executeBatchInternal(this::execSQL, *sql)
}

// Runs every non-blank statement through the given block.
private fun executeBatchInternal(
    block: (sql: String) -> Unit, vararg sql: String
) {
    sql.forEach { query ->
        if (query.isNotBlank()) {
            block(query)
        }
    }
}
