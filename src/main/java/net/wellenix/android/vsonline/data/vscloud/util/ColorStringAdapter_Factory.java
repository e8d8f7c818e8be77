/*
 * Supplies ColorStringAdapter objects to Dagger; the adapter takes no dependencies, so one shared
 * factory serves every caller.
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

public final class ColorStringAdapter_Factory implements Factory<ColorStringAdapter> {
  @Override
  public ColorStringAdapter get() {
    return newInstance();
  }

  public static ColorStringAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorStringAdapter newInstance() {
    return new ColorStringAdapter();
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it. JVM class
   * initialization runs that step only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ColorStringAdapter_Factory INSTANCE = new ColorStringAdapter_Factory();
  }
}
