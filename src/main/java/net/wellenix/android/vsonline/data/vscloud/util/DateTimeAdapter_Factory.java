/*
 * Supplies DateTimeAdapter objects to Dagger; with no dependencies, one shared factory instance is
 * handed out by create().
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

public final class DateTimeAdapter_Factory implements Factory<DateTimeAdapter> {
  @Override
  public DateTimeAdapter get() {
    return newInstance();
  }

  public static DateTimeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeAdapter newInstance() {
    return new DateTimeAdapter();
  }

  /**
   * INSTANCE is built lazily on first use of the holder, and JVM class initialization guarantees
   * this happens once.
   */
  private static final class InstanceHolder {
    private static final DateTimeAdapter_Factory INSTANCE = new DateTimeAdapter_Factory();
  }
}
