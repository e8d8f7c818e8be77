/*
 * Binds each reference-data mapper implementation to the DataMapper type its consumers inject, one
 * binding per message type. Most bindings turn a server response into a domain collection or
 * entity. The check-hashes pair works in both directions: one turns a map of cache keys to
 * versions into a request, and the other turns the response back into such a map. No binding here
 * is scoped, so whether instances are shared depends only on the implementation classes.
 * ReferenceServiceModule includes this module.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.vscloud.mappers.reference.AlertsResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.CheckHashesRequestMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.CheckHashesResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.GroupIdsResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.GroupResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.ResourceResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.TagResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.ZipCodesResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.messages.reference.AlertsResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.CheckHashesRequest
import net.wellenix.android.vsonline.data.vscloud.messages.reference.CheckHashesResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupIdsResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ResourcesResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.TagResponse
import net.wellenix.android.vsonline.data.vscloud.messages.reference.ZipCodesResponse
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity

@Module
interface ReferenceServiceMappersModule {

    @Binds
    fun bindResourceResponseMapper(mapper: ResourceResponseMapperImpl): DataMapper<ResourcesResponse, List<Resource>>

    @Binds
    fun bindTagResponseMapper(mapper: TagResponseMapperImpl): DataMapper<TagResponse, List<TagEntity>>

    @Binds
    fun bindGroupResponseMapper(mapper: GroupResponseMapperImpl): DataMapper<GroupResponse, List<GroupEntity>>

    @Binds
    fun bindGroupIdsResponseMapper(mapper: GroupIdsResponseMapperImpl): DataMapper<GroupIdsResponse, List<AssignedGroupEntity>>

    @Binds
    fun bindAlertsResponseMapper(mapper: AlertsResponseMapperImpl): DataMapper<AlertsResponse, AlertCollection>

    /**
     * The output type is Collection, not List as with the other entity mappers, so an injection
     * site asking for DataMapper<ZipCodesResponse, List<ZipCodeEntity>> would find no binding.
     */
    @Binds
    fun bindZipCodesResponseMapper(mapper: ZipCodesResponseMapperImpl): DataMapper<ZipCodesResponse, Collection<ZipCodeEntity>>

    /**
     * The request and response mappers for the hash check both use Map<CacheKey, CacheVersion>,
     * one as input and one as output. Because they sit on opposite sides, their keys stay
     * distinct.
     */
    @Binds
    fun bindCheckHashesRequestMapper(mapper: CheckHashesRequestMapperImpl): DataMapper<Map<CacheKey, CacheVersion>, CheckHashesRequest>

    @Binds
    fun bindCheckHashesResponseMapper(mapper: CheckHashesResponseMapperImpl): DataMapper<CheckHashesResponse, Map<CacheKey, CacheVersion>>
}
