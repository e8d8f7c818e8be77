/*
 * Copies rows of the old groups table into GroupEntity objects and replaces the stored groups with
 * them. Every row is read into a list inside the query callback before one transaction writes the
 * whole list through replaceGroups.
 */
package net.wellenix.android.vsonline.domain.migration

import javax.inject.Inject
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

class GroupsMigration @Inject constructor(
    private val connection: DatabaseConnection
) : UseCase<Void>() {

    override suspend operator fun invoke(param: Void?): UseCaseResult<Any?> {
        connection.query(QUERY_GROUPS) { cursor ->
            val idxId = cursor.getColumnIndexOrThrow("_id")
            val idxName = cursor.getColumnIndexOrThrow("name")
            val idxColor = cursor.getColumnIndexOrThrow("color")
            val idxFlags = cursor.getColumnIndexOrThrow("flags")
            val groups: MutableList<GroupEntity> = mutableListOf()
            while (cursor.moveToNext()) {
                // flags is a bit set tested with the masks below: flags = 3 gives locked and
                // shared, flags = 2 gives only shared, since infix and binds tighter than >.
                val flags = cursor.getInt(idxFlags)

                // Migrated groups always get isDevHide = false and isActive = true.
                groups.add(
                    GroupEntity(
                        id = cursor.getLong(idxId),
                        name = cursor.getOrEmptyString(idxName),
                        color = cursor.getInt(idxColor),
                        isLocked = flags and GROUP_LOCKED > 0,
                        isShared = flags and GROUP_SHARED > 0,
                        isDevHide = false,
                        isActive = true
                    )
                )
            }
            connection.inTransaction { connection ->
                connection.groupRepository.replaceGroups(groups)
            }
        }
        return Successful()
    }

    companion object {
        const val GROUP_LOCKED = 1
        const val GROUP_SHARED = 2

        const val QUERY_GROUPS = "select * from groups"
    }
}
