/*
 * Gives Dagger new SoundToEntity mappers from a single factory that has no dependencies.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class SoundToEntity_Factory implements Factory<SoundToEntity> {
  @Override
  public SoundToEntity get() {
    return newInstance();
  }

  public static SoundToEntity_Factory create() {
    // Returns the holder's one factory, so repeated create() calls give the identical object.
    return InstanceHolder.INSTANCE;
  }

  public static SoundToEntity newInstance() {
    return new SoundToEntity();
  }

  private static final class InstanceHolder {
    private static final SoundToEntity_Factory INSTANCE = new SoundToEntity_Factory();
  }
}
