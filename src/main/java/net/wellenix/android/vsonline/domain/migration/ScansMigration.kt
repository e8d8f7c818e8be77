/*
 * Copies every row of the cards table into the scan repository. It queries the table and builds
 * one mapper for the cursor, then, inside one transaction, maps all rows into a list and adds them
 * in a single call.
 */
package net.wellenix.android.vsonline.domain.migration

import android.database.Cursor

import javax.inject.Inject

import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

class ScansMigration @Inject constructor(
        private val connection: DatabaseConnection,
        private val mapperProvider: (Cursor) -> DataMapper<Cursor, ScanEntity>
) : UseCase<Void>() {

    override suspend operator fun invoke(params: Void?): UseCaseResult<Any?> {
        connection.query(QUERY_CARD) { cursor -> with(cursor) query@{
            val scans = ArrayList<ScanEntity>()
            val mapper = mapperProvider(this)
            // The row loop runs inside the transaction, so collecting and storing happen together.
            // The mapper is built before it, once per cursor.
            connection.inTransaction { scope ->
                while (this@query.moveToNext()) {
                    scans.add(mapper(this@query))
                }
                scope.scanRepository.addAll(scans)
            }
        } }

        return Successful()
    }

    companion object {
        const val QUERY_CARD = "select * from cards"
    }
}
