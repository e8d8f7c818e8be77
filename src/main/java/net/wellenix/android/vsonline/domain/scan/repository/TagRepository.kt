/*
 * Declares suspending storage of tags, replaced as a whole collection and read back.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import net.wellenix.android.vsonline.domain.scan.entity.TagEntity

interface TagRepository {

    suspend fun replaceTags(tags: Collection<TagEntity>)

    suspend fun getTags(): Collection<TagEntity>
}
