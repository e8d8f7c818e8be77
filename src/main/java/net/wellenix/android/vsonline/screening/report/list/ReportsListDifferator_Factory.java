/*
 * Supplies ReportsListDifferator objects, which need no dependencies. Each get() returns a new
 * differator, while create always returns the same factory object.
 */
package net.wellenix.android.vsonline.screening.report.list;

import dagger.internal.Factory;

public final class ReportsListDifferator_Factory implements Factory<ReportsListDifferator> {
  @Override
  public ReportsListDifferator get() {
    return newInstance();
  }

  public static ReportsListDifferator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsListDifferator newInstance() {
    return new ReportsListDifferator();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialisation runs this once, on the first read of INSTANCE, so the shared
     * factory is created lazily and only a single time.
     */
    private static final ReportsListDifferator_Factory INSTANCE = new ReportsListDifferator_Factory();
  }
}
