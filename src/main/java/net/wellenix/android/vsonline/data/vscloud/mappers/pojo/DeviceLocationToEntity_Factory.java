/*
 * Dagger factory that yields a new DeviceLocationToEntity on every get(), while the factory itself
 * exists only once.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class DeviceLocationToEntity_Factory implements Factory<DeviceLocationToEntity> {
  @Override
  public DeviceLocationToEntity get() {
    return newInstance();
  }

  public static DeviceLocationToEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceLocationToEntity newInstance() {
    return new DeviceLocationToEntity();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() loads this holder class, which the JVM guarantees happens
     * once.
     */
    private static final DeviceLocationToEntity_Factory INSTANCE = new DeviceLocationToEntity_Factory();
  }
}
