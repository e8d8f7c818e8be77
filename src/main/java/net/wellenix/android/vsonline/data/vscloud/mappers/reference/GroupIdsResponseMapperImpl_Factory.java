/*
 * Builds GroupIdsResponseMapperImpl objects for Dagger from one dependency, a mapper turning each
 * GroupIdRecord into an AssignedGroupEntity. create() and the constructor only store the provider.
 * get() resolves it and builds through newInstance, so each call returns a new response mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.GroupIdRecord;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity;

public final class GroupIdsResponseMapperImpl_Factory implements Factory<GroupIdsResponseMapperImpl> {
  /**
   * Not resolved at construction; a null provider surfaces only as a NullPointerException when
   * get() first runs.
   */
  private final Provider<DataMapper<GroupIdRecord, AssignedGroupEntity>> groupIdRecordToEntityProvider;

  public GroupIdsResponseMapperImpl_Factory(
      Provider<DataMapper<GroupIdRecord, AssignedGroupEntity>> groupIdRecordToEntityProvider) {
    this.groupIdRecordToEntityProvider = groupIdRecordToEntityProvider;
  }

  @Override
  public GroupIdsResponseMapperImpl get() {
    // The record mapper is fetched anew on every call, so sharing depends on that mapper's own
    // binding.
    return newInstance(groupIdRecordToEntityProvider.get());
  }

  public static GroupIdsResponseMapperImpl_Factory create(
      Provider<DataMapper<GroupIdRecord, AssignedGroupEntity>> groupIdRecordToEntityProvider) {
    return new GroupIdsResponseMapperImpl_Factory(groupIdRecordToEntityProvider);
  }

  public static GroupIdsResponseMapperImpl newInstance(
      DataMapper<GroupIdRecord, AssignedGroupEntity> groupIdRecordToEntity) {
    return new GroupIdsResponseMapperImpl(groupIdRecordToEntity);
  }
}
