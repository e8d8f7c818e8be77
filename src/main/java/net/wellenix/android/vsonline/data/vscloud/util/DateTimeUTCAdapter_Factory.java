/*
 * Supplies DateTimeUTCAdapter objects to Dagger; the adapter has no dependencies, so create()
 * always returns one shared factory.
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

public final class DateTimeUTCAdapter_Factory implements Factory<DateTimeUTCAdapter> {
  @Override
  public DateTimeUTCAdapter get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call; the get() calls on it still build a new adapter
   * each time.
   */
  public static DateTimeUTCAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeUTCAdapter newInstance() {
    return new DateTimeUTCAdapter();
  }

  private static final class InstanceHolder {
    private static final DateTimeUTCAdapter_Factory INSTANCE = new DateTimeUTCAdapter_Factory();
  }
}
