/*
 * Dagger factory for GroupToEntity that takes no dependencies, so create() always returns the same
 * factory.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class GroupToEntity_Factory implements Factory<GroupToEntity> {
  @Override
  public GroupToEntity get() {
    // Constructs a new mapper per call rather than reusing one.
    return newInstance();
  }

  public static GroupToEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupToEntity newInstance() {
    return new GroupToEntity();
  }

  private static final class InstanceHolder {
    private static final GroupToEntity_Factory INSTANCE = new GroupToEntity_Factory();
  }
}
