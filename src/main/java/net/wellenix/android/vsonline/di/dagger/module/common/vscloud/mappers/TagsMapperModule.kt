/*
 * Binds TagToEntity as the reusable DataMapper from Tag to TagEntity, so consumers can inject the
 * interface instead of the concrete class.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers

import dagger.Binds
import dagger.Module
import dagger.Reusable

import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.TagToEntity
import net.wellenix.android.vsonline.data.vscloud.model.Tag
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity

@Module
interface TagsMapperModule {
    @Binds
    @Reusable
    fun provideTagToEntityMapper(mapper: TagToEntity): DataMapper<Tag, TagEntity>
}
