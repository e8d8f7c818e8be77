/*
 * Builds GroupResponseMapperImpl objects for Dagger from one dependency, a mapper from Group to
 * GroupEntity. get() resolves the stored provider and passes the result to newInstance, so every
 * call constructs a new response mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.Group;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity;

public final class GroupResponseMapperImpl_Factory implements Factory<GroupResponseMapperImpl> {
  /**
   * Kept as a provider so the Group mapper is looked up only when get() is called, not when the
   * factory is made.
   */
  private final Provider<DataMapper<Group, GroupEntity>> groupToEntityProvider;

  public GroupResponseMapperImpl_Factory(
      Provider<DataMapper<Group, GroupEntity>> groupToEntityProvider) {
    this.groupToEntityProvider = groupToEntityProvider;
  }

  @Override
  public GroupResponseMapperImpl get() {
    return newInstance(groupToEntityProvider.get());
  }

  public static GroupResponseMapperImpl_Factory create(
      Provider<DataMapper<Group, GroupEntity>> groupToEntityProvider) {
    return new GroupResponseMapperImpl_Factory(groupToEntityProvider);
  }

  public static GroupResponseMapperImpl newInstance(
      DataMapper<Group, GroupEntity> groupToEntity) {
    return new GroupResponseMapperImpl(groupToEntity);
  }
}
