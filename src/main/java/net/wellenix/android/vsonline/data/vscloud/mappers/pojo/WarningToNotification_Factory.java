/*
 * Supplies WarningToNotification instances through Dagger's Factory interface, building each with
 * the no-argument constructor.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class WarningToNotification_Factory implements Factory<WarningToNotification> {
  @Override
  public WarningToNotification get() {
    return newInstance();
  }

  public static WarningToNotification_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarningToNotification newInstance() {
    return new WarningToNotification();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, which keeps create() lock-free and
     * makes it return the same factory every time.
     */
    private static final WarningToNotification_Factory INSTANCE = new WarningToNotification_Factory();
  }
}
