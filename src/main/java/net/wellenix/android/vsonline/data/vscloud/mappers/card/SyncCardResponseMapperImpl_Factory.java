/*
 * Returns one shared factory; each get() on it constructs a new SyncCardResponseMapperImpl, which
 * takes no dependencies.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

public final class SyncCardResponseMapperImpl_Factory implements Factory<SyncCardResponseMapperImpl> {
  @Override
  public SyncCardResponseMapperImpl get() {
    return newInstance();
  }

  public static SyncCardResponseMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncCardResponseMapperImpl newInstance() {
    return new SyncCardResponseMapperImpl();
  }

  /**
   * Class initialization runs once, so every create() call returns this same factory object.
   */
  private static final class InstanceHolder {
    private static final SyncCardResponseMapperImpl_Factory INSTANCE = new SyncCardResponseMapperImpl_Factory();
  }
}
