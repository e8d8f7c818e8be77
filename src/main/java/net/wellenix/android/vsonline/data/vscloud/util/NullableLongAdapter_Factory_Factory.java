/*
 * Supplies NullableLongAdapter.Factory objects to Dagger; the nested Factory has no dependencies,
 * so one shared factory is used.
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

public final class NullableLongAdapter_Factory_Factory implements Factory<NullableLongAdapter.Factory> {
  @Override
  public NullableLongAdapter.Factory get() {
    return newInstance();
  }

  public static NullableLongAdapter_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NullableLongAdapter.Factory newInstance() {
    return new NullableLongAdapter.Factory();
  }

  /**
   * JVM class initialization builds INSTANCE once, the first time create() reaches this holder,
   * with no explicit locking needed.
   */
  private static final class InstanceHolder {
    private static final NullableLongAdapter_Factory_Factory INSTANCE = new NullableLongAdapter_Factory_Factory();
  }
}
