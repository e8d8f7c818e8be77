/*
 * Supplies NullableStringAdapter objects to Dagger; the adapter needs no inputs, so create()
 * returns one shared factory.
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

public final class NullableStringAdapter_Factory implements Factory<NullableStringAdapter> {
  @Override
  public NullableStringAdapter get() {
    return newInstance();
  }

  public static NullableStringAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call constructs a new adapter; only the factory itself is shared.
   */
  public static NullableStringAdapter newInstance() {
    return new NullableStringAdapter();
  }

  private static final class InstanceHolder {
    private static final NullableStringAdapter_Factory INSTANCE = new NullableStringAdapter_Factory();
  }
}
