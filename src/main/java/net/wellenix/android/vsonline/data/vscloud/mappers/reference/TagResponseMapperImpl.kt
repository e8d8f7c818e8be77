/*
 * Maps a TagResponse to TagEntity objects by handing its tags to the injected Tag-to-TagEntity
 * mapper, whose list result is returned unchanged.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference

import javax.inject.Inject
import net.wellenix.android.vsonline.data.vscloud.messages.reference.TagResponse
import net.wellenix.android.vsonline.data.vscloud.model.Tag
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity

class TagResponseMapperImpl @Inject constructor(
    val tagToEntity: DataMapper<Tag, TagEntity>
) : DataMapper<TagResponse, List<TagEntity>> {

    override fun TagResponse.transform() = tagToEntity(tags)
}
