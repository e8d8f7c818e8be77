/*
 * Hands out newly built GroupIdRecordToEntity mappers from a single shared factory that takes no
 * arguments.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class GroupIdRecordToEntity_Factory implements Factory<GroupIdRecordToEntity> {
  @Override
  public GroupIdRecordToEntity get() {
    return newInstance();
  }

  public static GroupIdRecordToEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Public so code outside Dagger can construct the mapper without the factory.
   */
  public static GroupIdRecordToEntity newInstance() {
    return new GroupIdRecordToEntity();
  }

  private static final class InstanceHolder {
    private static final GroupIdRecordToEntity_Factory INSTANCE = new GroupIdRecordToEntity_Factory();
  }
}
