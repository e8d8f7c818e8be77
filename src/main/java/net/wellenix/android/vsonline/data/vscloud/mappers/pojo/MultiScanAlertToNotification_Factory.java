/*
 * Supplies MultiScanAlertToNotification for injection, creating a new one on each get() through
 * the static newInstance helper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class MultiScanAlertToNotification_Factory implements Factory<MultiScanAlertToNotification> {
  @Override
  public MultiScanAlertToNotification get() {
    return newInstance();
  }

  public static MultiScanAlertToNotification_Factory create() {
    // The factory is a lazily initialized singleton held by InstanceHolder and needs no
    // synchronization.
    return InstanceHolder.INSTANCE;
  }

  public static MultiScanAlertToNotification newInstance() {
    return new MultiScanAlertToNotification();
  }

  private static final class InstanceHolder {
    private static final MultiScanAlertToNotification_Factory INSTANCE = new MultiScanAlertToNotification_Factory();
  }
}
