/*
 * Supplies TimestampUTCAdapter objects to Dagger; with no dependencies, a single lazily created
 * factory is shared through create().
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

public final class TimestampUTCAdapter_Factory implements Factory<TimestampUTCAdapter> {
  @Override
  public TimestampUTCAdapter get() {
    return newInstance();
  }

  public static TimestampUTCAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimestampUTCAdapter newInstance() {
    return new TimestampUTCAdapter();
  }

  /**
   * The holder is initialised on first access, so INSTANCE is created once and safely published to
   * every thread.
   */
  private static final class InstanceHolder {
    private static final TimestampUTCAdapter_Factory INSTANCE = new TimestampUTCAdapter_Factory();
  }
}
