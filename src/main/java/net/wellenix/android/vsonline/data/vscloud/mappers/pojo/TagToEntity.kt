/*
 * Copies a cloud Tag into a TagEntity, carrying id and name over unchanged with no defaults or
 * checks.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Tag
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity

class TagToEntity @Inject constructor(): DataMapper<Tag, TagEntity> {
    override fun Tag.transform() = TagEntity(
        id = this.id,
        name = this.name
    )
}
