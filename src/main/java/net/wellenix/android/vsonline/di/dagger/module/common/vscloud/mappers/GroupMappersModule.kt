/*
 * Supplies the two group mappers, GroupIdRecord to AssignedGroupEntity and Group to GroupEntity,
 * each reusable and requested through its DataMapper type.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers

import dagger.Binds
import dagger.Module
import dagger.Reusable

import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.GroupIdRecordToEntity
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.GroupToEntity
import net.wellenix.android.vsonline.data.vscloud.model.Group
import net.wellenix.android.vsonline.data.vscloud.model.GroupIdRecord
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

@Module
interface GroupMappersModule {
    @Binds
    @Reusable
    fun provideGroupIdRecordToEntityMapper(mapper: GroupIdRecordToEntity):
            DataMapper<GroupIdRecord, AssignedGroupEntity>

    /**
     * This binding produces GroupEntity, as the Card mapper in CardMappersModule does. Its Group
     * input type gives it a separate key, so MappersModule can install both together.
     */
    @Binds
    @Reusable
    fun provideGroupToEntityMapper(mapper: GroupToEntity):
            DataMapper<Group, GroupEntity>
}
