/*
 * Supplies NullableIntegerAdapter.Factory objects to Dagger; since the nested Factory takes no
 * arguments, create() hands out one shared instance.
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

public final class NullableIntegerAdapter_Factory_Factory implements Factory<NullableIntegerAdapter.Factory> {
  @Override
  public NullableIntegerAdapter.Factory get() {
    return newInstance();
  }

  /**
   * Always the same object; the holder creates it on first use.
   */
  public static NullableIntegerAdapter_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Uses new on every call, so each get() returns a distinct NullableIntegerAdapter.Factory.
   */
  public static NullableIntegerAdapter.Factory newInstance() {
    return new NullableIntegerAdapter.Factory();
  }

  private static final class InstanceHolder {
    private static final NullableIntegerAdapter_Factory_Factory INSTANCE = new NullableIntegerAdapter_Factory_Factory();
  }
}
