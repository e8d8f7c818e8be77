/*
 * Copies every row of the tags table into TagEntity objects and stores them through the
 * connection's tag repository. The query callback reads the cursor to its end before it opens a
 * transaction, so replaceTags gets the complete list. The Void parameter is ignored, and the
 * result is Successful unless a call throws.
 */
package net.wellenix.android.vsonline.domain.migration

import javax.inject.Inject

import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity

class TagsMigration @Inject constructor(
    private val connection: DatabaseConnection
) : UseCase<Void>() {

    override suspend operator fun invoke(param: Void?): UseCaseResult<Any?> {
        connection.query(QUERY_TAGS) { cursor ->
            val indexId = cursor.getColumnIndexOrThrow("_id")
            val indexName = cursor.getColumnIndexOrThrow("name")

            val tags = mutableListOf<TagEntity>()
            while (cursor.moveToNext()) {
                tags.add(
                    TagEntity(
                        cursor.getLong(indexId),
                        cursor.getOrEmptyString(indexName)
                    )
                )
            }

            connection.inTransaction {
                it.tagRepository.replaceTags(tags)
            }
        }
        return Successful()
    }

    companion object {
        const val QUERY_TAGS = "select * from tags"
    }
}
