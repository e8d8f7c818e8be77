/*
 * Creates AlertListToNotification for Dagger, giving it a DataMapper from Group to GroupEntity
 * obtained through a provider.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.Group;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity;

public final class AlertListToNotification_Factory implements Factory<AlertListToNotification> {
  /**
   * Holds the provider rather than a mapper, so the Group mapper is resolved lazily on each call
   * to get().
   */
  private final Provider<DataMapper<Group, GroupEntity>> groupToEntityProvider;

  public AlertListToNotification_Factory(
      Provider<DataMapper<Group, GroupEntity>> groupToEntityProvider) {
    this.groupToEntityProvider = groupToEntityProvider;
  }

  @Override
  public AlertListToNotification get() {
    return newInstance(groupToEntityProvider.get());
  }

  /**
   * Returns a new factory each time, since its only state is the provider passed in.
   */
  public static AlertListToNotification_Factory create(
      Provider<DataMapper<Group, GroupEntity>> groupToEntityProvider) {
    return new AlertListToNotification_Factory(groupToEntityProvider);
  }

  public static AlertListToNotification newInstance(
      DataMapper<Group, GroupEntity> groupToEntity) {
    return new AlertListToNotification(groupToEntity);
  }
}
